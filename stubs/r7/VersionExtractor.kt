// Stand-in for firebase-platforminfo's LibraryVersionComponent.VersionExtractor under its R8 name.
package r7

import android.content.Context

class f_2 private constructor() {
    fun interface a_2 {
        fun c(context: Context): String
    }
}
