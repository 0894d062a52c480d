/*
 * Maps string index keys, built from a definition's type, qualifier and scope qualifier, to an
 * instance factory chosen by the definition's kind, so one factory can be reached under its
 * primary type and under every secondary type.
 */
package app.di.registry

import org.koin.core.definition.indexKey
import org.koin.core.Koin
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.scope.Scope

/**
 * Instance registry
 *
 */
class InstanceRegistry(val koin: Koin, val scope: Scope) {

    val instances = HashMap<String, InstanceFactory<*>>()

    fun register(definition: BeanDefinition<*>, allowOverride: Boolean) {
        // Replacing an existing key is allowed if the caller's flag is set (Koin 3.1 definitions
        // carry no override option of their own).
        val override = allowOverride
        // Singleton, Factory and Scoped each get their own factory class, and the when has no else
        // branch, so a new Kind value would stop this from compiling.
        val factory =
            when (definition.kind) {
                Kind.Singleton -> SingleInstanceFactory(definition)
                Kind.Factory -> FactoryInstanceFactory(definition)
                Kind.Scoped -> ScopedInstanceFactory(definition)
            }

        addIndex(indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory, override)

        definition.secondaryTypes.forEach { secondaryType ->
            val key = indexKey(secondaryType, definition.qualifier, definition.scopeQualifier)

            // Secondary keys follow a different rule from the primary key: without override, a key
            // that is already taken is kept silently instead of throwing, so the first definition
            // registered under it keeps it.
            if (override) {
                // Override any existing definitions.
                addIndex(key, factory, override)
            } else if (!instances.containsKey(key)) {
                instances[key] = factory
            }
        }
    }

    fun addIndex(key: String, factory: InstanceFactory<*>, allowOverride: Boolean) {
        if (!allowOverride && instances.containsKey(key)) {
            throw IllegalStateException("InstanceRegistry already contains index '$key'")
        }
        instances[key] = factory
    }
}
