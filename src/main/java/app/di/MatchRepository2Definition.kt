package app.di

import app.matchdetail.MatchRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MatchRepository2Definition = { scope: Scope, params: ParametersHolder ->
    MatchRepository2(scope.get())
}
