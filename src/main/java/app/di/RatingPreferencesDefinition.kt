package app.di

import org.koin.core.parameter.ParametersHolder
import app.utils.CoroutineUtils
import app.config.RatingPreferences
import org.koin.core.scope.Scope

/**
 * RatingPreferences depends solely on the context from CoroutineUtils.appContext. The parameter
 * holder is ignored, so callers need pass nothing.
 */
internal object RatingPreferencesDefinition : Function2<Scope, ParametersHolder, RatingPreferences> {
    /**
     * Represents a dependency module for define rating preferences instance.
     *
     * @param scope the dependency [Scope] from which dependencies can be retrieved
     * @param it the parameter's holder
     * @return dependencies instance
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): RatingPreferences = RatingPreferences(CoroutineUtils.appContext(scope))
}
