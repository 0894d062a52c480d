// Stand-in for a firestore.core object (only g() is called).
package m6

fun interface l_2 {
    fun g(): Any?
}
