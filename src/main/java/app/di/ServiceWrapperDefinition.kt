/*
 * Builds a ServiceWrapper around the scope-resolved ApiHolder, one per invocation; parameters go
 * unused.
 */
package app.di

import app.services.ApiHolder
import app.wrappers.ServiceWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ServiceWrapperDefinition = { scope: Scope, params: ParametersHolder ->
    ServiceWrapper(scope.get<ApiHolder>())
}
