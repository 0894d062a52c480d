// Stand-in for datatransport's SynchronizationGuard under a readable name.
package sync

interface SyncGuard {
    fun interface GuardedBlock {
        fun execute(): Any?
    }
}
