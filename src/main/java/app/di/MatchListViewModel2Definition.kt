package app.di

import app.coroutines.DispatcherProvider
import app.viewmodels.MatchListViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Same wiring as MatchListViewModel; caller parameters are ignored here too.
 */
internal val MatchListViewModel2Definition = { scope: Scope, params: ParametersHolder ->
    MatchListViewModel2(scope.get<ServiceProvider>(), scope.get<DispatcherProvider>())
}
