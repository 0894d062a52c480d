/*
 * Koin definition that builds VideoRepository from one scope-resolved dependency and ignores
 * caller parameters.
 */
package app.di

import app.videos.VideoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val VideoRepositoryDefinition = { scope: Scope, params: ParametersHolder ->
    VideoRepository(scope.get())
}
