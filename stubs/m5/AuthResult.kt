// Stand-ins for the Firebase Auth result and user (as the FirebaseUI internals call them).
package m5

import com.google.android.gms.tasks.Task

interface d_2 {
    fun d0(): User

    interface User {
        fun d1(credential: Any?): Task<Any?>
    }
}
