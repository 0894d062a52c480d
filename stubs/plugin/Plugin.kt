// Stand-in for the component a deferred slot attaches (firebase-components shape).
package plugin

fun interface Plugin {
    fun onAttached()
}
