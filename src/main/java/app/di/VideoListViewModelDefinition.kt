/*
 * Builds a VideoListViewModel from the scope's ServiceProvider and DispatcherProvider; call-time
 * parameters are not read.
 */
package app.di

import app.coroutines.DispatcherProvider
import app.viewmodels.VideoListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val VideoListViewModelDefinition = { scope: Scope, params: ParametersHolder ->
    VideoListViewModel(scope.get<ServiceProvider>(), scope.get<DispatcherProvider>())
}
