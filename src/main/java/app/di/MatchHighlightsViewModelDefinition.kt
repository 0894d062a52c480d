package app.di

import app.coroutines.DispatcherProvider
import app.viewmodels.MatchHighlightsViewModel
import com.melvavel.lovevn.models.Match
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes the same single Match parameter as LiveLinksViewModel, passed via parametersOf(match).
 */
internal val MatchHighlightsViewModelDefinition = { scope: Scope, (match: Match): ParametersHolder ->
    MatchHighlightsViewModel(match, scope.get<ServiceProvider>(), scope.get<DispatcherProvider>())
}
