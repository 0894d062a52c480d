/*
 * Registers one catch-all GET route whose handler is StreamProxy. It does by hand what ktor's
 * route-building helpers do: parse the path "/{...}", turn each segment into a selector, and chain
 * those selectors as child routes. It then adds the method selector and the handler. "/{...}"
 * parses to a single tailcard segment, so every GET path reaches the proxy.
 */
package app.services

import android.content.Context
import io.ktor.http.HttpMethod
import io.ktor.server.routing.HttpMethodRouteSelector
import io.ktor.server.routing.PathSegmentConstantRouteSelector
import io.ktor.server.routing.PathSegmentOptionalParameterRouteSelector
import io.ktor.server.routing.PathSegmentParameterRouteSelector
import io.ktor.server.routing.PathSegmentTailcardRouteSelector
import io.ktor.server.routing.PathSegmentWildcardRouteSelector
import io.ktor.server.routing.Route
import io.ktor.server.routing.RouteSelector
import io.ktor.server.routing.Routing
import io.ktor.server.routing.RoutingPath
import io.ktor.server.routing.RoutingPathSegmentKind
import io.ktor.server.routing.TrailingSlashRouteSelector

class StreamRoutes(private val context: Context) : (Routing) -> Unit {
    override fun invoke(routing: Routing) {
        var route: Route = routing
        val handler = StreamProxy(context)
        val method = HttpMethod.Get
        val body: Route.() -> Unit = { handle(handler) }
        val methodSelector = HttpMethodRouteSelector(method)
        // Builds the route for "/{...}" segment by segment, then attaches the handler
        for (segment in RoutingPath.parse("/{...}").parts) {
            val value = segment.value
            val selector: RouteSelector = when (segment.kind) {
                // A literal "*" matches any one segment, while other constants must match exactly.
                RoutingPathSegmentKind.Constant -> if (value == "*") PathSegmentWildcardRouteSelector else PathSegmentConstantRouteSelector(value)
                RoutingPathSegmentKind.Parameter -> {
                    // For a segment "a{id}b": open is 1 and close is 4, giving prefix "a", suffix
                    // "b" and signature "id".
                    val open = value.indexOf('{')
                    val close = value.lastIndexOf('}')
                    val prefix = if (open == 0) null else value.substring(0, open)
                    val suffix = if (close == value.length - 1) null else value.substring(close + 1)
                    val signature = value.substring(open + 1, close)
                    if (signature.endsWith("?")) {
                        PathSegmentOptionalParameterRouteSelector(signature.dropLast(1), prefix, suffix)
                    } else if (signature.endsWith("...")) {
                        // A tailcard consumes the rest of the path, so no text may follow it.
                        if (suffix != null && suffix.isNotEmpty()) {
                            throw IllegalArgumentException("Suffix after tailcard is not supported")
                        }
                        // For "{...}", the name is empty and the null prefix becomes "".
                        PathSegmentTailcardRouteSelector(signature.dropLast(3), prefix ?: "")
                    } else {
                        PathSegmentParameterRouteSelector(signature, prefix, suffix)
                    }
                }
            }
            route = route.createChild(selector)
        }
        // The path has no trailing slash, so the method selector goes directly under the tailcard
        // route.
        body.invoke((if ("/{...}".endsWith("/")) route.createChild(TrailingSlashRouteSelector) else route).createChild(methodSelector))
    }
}
