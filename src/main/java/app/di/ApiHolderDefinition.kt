/*
 * Builds ApiHolder for Koin from the FastFootballRepository resolved in the given scope and never
 * reads the runtime parameters. A failed repository lookup propagates out of invoke, so ApiHolder
 * cannot be created until that repository is registered.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import app.repository.FastFootballRepository
import app.services.ApiHolder
import org.koin.core.scope.Scope

internal object ApiHolderDefinition : Function2<Scope, ParametersHolder, ApiHolder> {

    /**
     * Provides a single instance of [ApiHolder] by resolving the [FastFootballRepository]
     * dependency from the Koin [Scope].
     *
     * @param scope The Koin [Scope] from which to resolve the [FastFootballRepository].
     * @param it The [ParametersHolder] for dependency creation.
     * @return A new [ApiHolder] instance.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ApiHolder {
        // The explicit type argument fixes this lookup to FastFootballRepository, whatever type
        // the ApiHolder constructor parameter declares.
        return ApiHolder(scope.get<FastFootballRepository>())
    }
}
