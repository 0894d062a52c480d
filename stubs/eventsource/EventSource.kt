// Stand-ins for Crashlytics' BreadcrumbSource, DisabledBreadcrumbSource and BreadcrumbHandler under readable names.
package eventsource

fun interface EventHandler {
    fun handle(event: String)
}

fun interface EventSource {
    fun register(handler: EventHandler)
}

class PlaceholderEventSource : EventSource {
    override fun register(handler: EventHandler) {}
}
