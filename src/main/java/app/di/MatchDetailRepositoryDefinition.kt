/*
 * Koin definition that builds MatchDetailRepository from its single scope-resolved dependency and
 * ignores parameters.
 */
package app.di

import app.matchdetail.MatchDetailRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MatchDetailRepositoryDefinition = { scope: Scope, params: ParametersHolder ->
    MatchDetailRepository(scope.get())
}
