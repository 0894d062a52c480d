// Stand-in for a Firestore-util one-method interface.
package t6

fun interface j_2 {
    fun apply(value: Any?): Any?
}
