/*
 * Koin factory lambda that builds an ArticlePagingViewModel with no dependencies, ignoring
 * parameters.
 */
package app.di

import app.viewmodels.ArticlePagingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ArticlePagingViewModelDefinition = { scope: Scope, params: ParametersHolder ->
    ArticlePagingViewModel()
}
