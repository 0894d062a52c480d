// Stand-in for the holder of a datatransport work task (origin unknown).
package transport

open class TaskHost(val task: Task) {
    fun interface Task {
        fun perform()
    }
}
