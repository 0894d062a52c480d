// Stand-ins for ExoPlayer's Extractor and ExtractorsFactory.
package q1

import android.net.Uri

interface h

fun interface l_2 {
    fun b(uri: Uri?, responseHeaders: Map<*, *>?): Array<h>
}
