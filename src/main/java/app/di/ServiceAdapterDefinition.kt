/*
 * Builds a ServiceAdapter around the ApiHolder resolved from the Koin scope; parameters are
 * ignored.
 */
package app.di

import app.serviceadapter.ServiceAdapter
import app.services.ApiHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ServiceAdapterDefinition = { scope: Scope, params: ParametersHolder ->
    ServiceAdapter(scope.get<ApiHolder>())
}
