// Stand-in for Crashlytics' AnalyticsDeferredProxy under a readable name: a source and the handlers waiting for the real one.
package eventproxy

import eventsource.EventHandler
import eventsource.EventSource
import eventsource.PlaceholderEventSource

open class DeferredEventProxy {
    var source: EventSource = PlaceholderEventSource()
    val pendingHandlers = ArrayList<EventHandler>()
}
