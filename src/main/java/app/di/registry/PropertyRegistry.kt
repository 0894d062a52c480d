/*
 * Copies entries from a Properties object into a concurrent map keyed by string.
 */
package app.di.registry

import org.koin.core.Koin
import org.koin.core.logger.Level
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap

/**
 * Properties values registry - Dedicated holder for properties data
 *
 * @see org.koin.core.Koin
 */
class PropertyRegistry(val koin: Koin) {

    val properties = ConcurrentHashMap<String, Any>()

    fun loadProperties(props: Properties) {
        if (koin.logger.isAt(Level.DEBUG)) koin.logger.debug("load " + props.size + " properties")
        for ((key, value) in props.toMap()) {
            // Strips every double quote, so a value "8080" is stored as 8080; a key or value that
            // is not a String fails the cast.
            properties[key as String] = (value as String).replace("\"", "")
        }
    }
}
