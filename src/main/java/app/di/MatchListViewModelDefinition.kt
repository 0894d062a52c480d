/*
 * Builds a MatchListViewModel from the scope's ServiceProvider and DispatcherProvider; any
 * call-time parameters are ignored.
 */
package app.di

import app.coroutines.DispatcherProvider
import app.viewmodels.MatchListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MatchListViewModelDefinition = { scope: Scope, params: ParametersHolder ->
    MatchListViewModel(scope.get<ServiceProvider>(), scope.get<DispatcherProvider>())
}
