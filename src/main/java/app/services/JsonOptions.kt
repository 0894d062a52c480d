/*
 * Configures a JSON builder so keys missing from the target classes are ignored.
 */
package app.services

import kotlinx.serialization.json.JsonBuilder

object JsonOptions : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
