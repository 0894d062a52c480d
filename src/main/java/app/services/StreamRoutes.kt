package app.services

import android.content.Context

class StreamRoutes(private val context: Context) : (fa.l_2) -> Unit {
    override fun invoke(routing: fa.l_2) {
        var route: fa.i_2 = routing
        val handler = StreamProxy(context)
        val method = y9.p_2.b
        val body = fa.p_2(handler)
        val methodSelector = fa.a_2(method)
        // Builds the route for "/{...}" segment by segment, then attaches the handler
        for (segment in fa.q_2.a_2.a("/{...}").a_5) {
            val value = segment.a
            val selector: cf.a_2 = when (k.b_2.c(segment.b)) {
                0 -> if (value == "*") fa.g_2.b else fa.c_2(value)
                1 -> {
                    val open = value.indexOf('{')
                    val close = value.lastIndexOf('}')
                    val prefix = if (open == 0) null else value.substring(0, open)
                    val suffix = if (close == value.length - 1) null else value.substring(close + 1)
                    val signature = value.substring(open + 1, close)
                    if (signature.endsWith("?")) {
                        fa.d_2(signature.dropLast(1), prefix, suffix)
                    } else if (signature.endsWith("...")) {
                        if (suffix != null && suffix.isNotEmpty()) {
                            throw IllegalArgumentException("Suffix after tailcard is not supported")
                        }
                        fa.f_2(signature.dropLast(3), prefix ?: "")
                    } else {
                        fa.e_2(signature, prefix, suffix)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            route = route.t(selector)
        }
        body.invoke((if ("/{...}".endsWith("/")) route.t(fa.w_2.b) else route).t(methodSelector))
    }
}
