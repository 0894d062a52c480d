// Stand-ins for firebase-components' Deferred handler and Provider under readable names.
package deferred

interface Deferred {
    fun interface Handler {
        fun handle(provider: ValueProvider)
    }
}

fun interface ValueProvider {
    fun get(): Any?
}
