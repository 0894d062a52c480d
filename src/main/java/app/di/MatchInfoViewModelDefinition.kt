/*
 * Builds a MatchInfoViewModel from three positional parameters (a nullable String id, a Boolean, a
 * nullable Match) plus the scope's ServiceProvider and DispatcherProvider.
 */
package app.di

import app.coroutines.DispatcherProvider
import app.viewmodels.MatchInfoViewModel
import com.melvavel.lovevn.models.Match
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MatchInfoViewModelDefinition = { scope: Scope, (id: String?, flag: Boolean, match: Match?): ParametersHolder ->
    MatchInfoViewModel(id, flag, match, scope.get<ServiceProvider>(), scope.get<DispatcherProvider>())
}
