package app.services

import app.ads.BaseActivity

class ServerStarter(private val context: BaseActivity) : (v9.a_2) -> Unit {
    override fun invoke(server: v9.a_2) {
        val routes = StreamRoutes(context)
        val plugin = fa.l_2.w
        // Reuse the installed routing if there is one, else install it
        val routing = v9.h.a(server, plugin)
        if (routing != null) {
            routes.invoke(routing)
        } else {
            v9.h.b(server, plugin, routes)
        }
    }
}
