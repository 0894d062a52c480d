package app.di.registry

import org.koin.core.Koin
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

/**
 * Scope Registry
 *
 * @see org.koin.core.Koin
 */
class ScopeRegistry(val koin: Koin) {

    var rootScopeDefinition: Qualifier? = null

    @JvmField
    var rootScope: Scope? = null

    val scopeDefinitions = HashMap<String, Qualifier>()
    val scopes = HashMap<String, Scope>()

    /**
     * @throws IllegalStateException if there is no root scope
     */
    fun getRootScope(): Scope {
        // rootScope must be assigned before this is called. A null root scope throws instead of
        // returning null.
        return rootScope ?: throw IllegalStateException("No root scope")
    }
}
