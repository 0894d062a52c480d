// Stand-in for a FirebaseUI sign-in handler: holds the pending credential.
package m0

open class b_2 {
    @JvmField var f: Any? = null
}
