/*
 * Koin factory lambda that builds an ApiAdapter from the scope's ApiHolder, ignoring parameters.
 */
package app.di

import app.adapters.ApiAdapter
import app.services.ApiHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ApiAdapterDefinition = { scope: Scope, params: ParametersHolder ->
    ApiAdapter(scope.get<ApiHolder>())
}
