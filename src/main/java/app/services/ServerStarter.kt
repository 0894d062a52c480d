/*
 * Module function for the ktor server. It attaches the StreamRoutes proxy route to the
 * application's Routing plugin. When the plugin is absent, it installs Routing with those routes
 * as its configuration.
 */
package app.services

import app.ads.BaseActivity
import io.ktor.server.application.Application
import io.ktor.server.application.install
import io.ktor.server.application.pluginOrNull
import io.ktor.server.routing.Routing

class ServerStarter(private val context: BaseActivity) : (Application) -> Unit {
    override fun invoke(server: Application) {
        val routes = StreamRoutes(context)
        val plugin = Routing.Plugin
        // Reuse the installed routing if there is one, else install it
        val routing = server.pluginOrNull(plugin)
        // Installing a plugin that is already installed throws in ktor, so the existing one is
        // extended instead.
        if (routing != null) {
            routes.invoke(routing)
        } else {
            server.install(plugin, routes)
        }
    }
}
