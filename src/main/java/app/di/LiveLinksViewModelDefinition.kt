/*
 * Builds a LiveLinksViewModel from a Match, passed as the first parameter, plus the scope's
 * ServiceProvider and DispatcherProvider.
 */
package app.di

import app.coroutines.DispatcherProvider
import app.viewmodels.LiveLinksViewModel
import com.melvavel.lovevn.models.Match
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LiveLinksViewModelDefinition = { scope: Scope, (match: Match): ParametersHolder ->
    LiveLinksViewModel(match, scope.get<ServiceProvider>(), scope.get<DispatcherProvider>())
}
