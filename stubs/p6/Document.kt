// Stand-in for the Firestore model document (no served package exposes it).
package p6

open class g_2(private val localMutations: Boolean) {
    fun c(): Boolean = localMutations
}
