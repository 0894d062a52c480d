/*
 * Builds a HighlightListViewModel from the ServiceProvider and DispatcherProvider resolved from
 * the Koin scope; call-time parameters are ignored.
 */
package app.di

import app.coroutines.DispatcherProvider
import app.viewmodels.HighlightListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val HighlightListViewModelDefinition = { scope: Scope, params: ParametersHolder ->
    HighlightListViewModel(scope.get<ServiceProvider>(), scope.get<DispatcherProvider>())
}
