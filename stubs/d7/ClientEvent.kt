// Stand-in for FCM's MessagingClientEventExtension.
package d7

class b_2(@JvmField val event: Any?) {
    override fun toString(): String = event.toString()
}
