package app.di

import org.koin.core.parameter.ParametersHolder
import android.app.Activity
import com.melvavel.lovevn.services.BillingService
import org.koin.core.scope.Scope

/**
 * A singleton object that defines how to create and inject a [BillingService] instance.
 * This is used as a factory function by the Koin dependency injection framework.
 */
internal object BillingServiceDefinition : Function2<Scope, ParametersHolder, BillingService> {

    /**
     * Creates a new instance of [BillingService].
     *
     * @param scope The Koin [Scope] from which to resolve the dependencies (unused in this definition).
     * @param parametersHolder The [ParametersHolder] containing runtime parameters
     * required to create the [BillingService] instance. This must include:
     * - The [Activity] object at index 0.
     * @return A new [BillingService] instance.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): BillingService = BillingService(
        // Retrieves the Activity from the ParametersHolder at index 0.
        parametersHolder.component1<Activity>()
    )
}
