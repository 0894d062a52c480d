/*
 * Koin factory lambda that builds a ResultViewModel, ignoring scope and parameters.
 */
package app.di

import app.viewmodels.ResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ResultViewModelDefinition = { scope: Scope, params: ParametersHolder ->
    ResultViewModel()
}
