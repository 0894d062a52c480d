// Stand-in for FirebaseCrashlytics, down to the controller that the merged failure listener reaches.
package af

import t5.q_2
import java.util.concurrent.Executors

class c_2 private constructor() {
    class Core(@JvmField val g: q_2)

    @JvmField val a = Core(q_2(Executors.newSingleThreadExecutor()))

    companion object {
        private val instance = c_2()

        @JvmStatic fun M(): c_2 = instance
    }
}
