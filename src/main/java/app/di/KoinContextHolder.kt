/*
 * Builds a Koin factory for the component's scope and asks a ViewModelProvider on the producer's
 * store owner. Repeated calls for the same class and owner therefore return the stored instance.
 */
package app.di

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import kotlin.reflect.KClass

/**
 * Koin access for screens: view models kept in the store of the owner that ownerProducer gives,
 * and the Koin instance.
 */
object KoinContextHolder {
    @OptIn(KoinInternalApi::class)
    fun <T : ViewModel> getViewModel(
        owner: ComponentCallbacks,
        ownerProducer: () -> ViewModelOwner,
        clazz: KClass<T>,
        parameters: ParametersDefinition? = null
    ): T {
        // Parameters only take effect when the store has no instance of clazz yet, because
        // ViewModelProvider returns an existing one without calling the factory.
        val factory = getViewModelFactory(ownerProducer, clazz, null, parameters, null, owner.getKoinScope())
        return ViewModelProvider(ownerProducer().storeOwner, factory).get(clazz.java)
    }

    fun getKoin(owner: ComponentCallbacks): Koin = owner.getKoin()
}

fun <T : ViewModel> getViewModel(owner: ComponentActivity, ownerProducer: () -> ViewModelOwner, clazz: KClass<T>): T =
    KoinContextHolder.getViewModel(owner, ownerProducer, clazz)
