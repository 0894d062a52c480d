// Stand-in for the R8-outlined Executor.execute call that the merged failure listener uses.
package android.support.v4.media.session

import java.util.concurrent.Executor

class f_2 private constructor() {
    companion object {
        @JvmStatic fun o(executor: Executor, runnable: Runnable) = executor.execute(runnable)
    }
}
