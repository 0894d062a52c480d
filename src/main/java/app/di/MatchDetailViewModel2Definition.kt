package app.di

import app.coroutines.DispatcherProvider
import app.viewmodels.MatchDetailViewModel2
import com.melvavel.lovevn.models.Match
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs exactly one caller parameter, a Match; creation fails without it.
 */
internal val MatchDetailViewModel2Definition = { scope: Scope, (match: Match): ParametersHolder ->
    MatchDetailViewModel2(match, scope.get<ServiceProvider>(), scope.get<DispatcherProvider>())
}
