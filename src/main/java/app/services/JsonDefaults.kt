/*
 * Configures a kotlinx JSON builder to skip unknown keys instead of failing.
 */
package app.services

import kotlinx.serialization.json.JsonBuilder

object JsonDefaults : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }

}
