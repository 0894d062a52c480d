package app.di

import app.core.AlertBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A Koin definition lambda. The context comes from the Android scope, and the first String
 * parameter, if one is passed, becomes the alert's message; otherwise the message is null.
 */
internal val AlertBuilderDefinition = { scope: Scope, params: ParametersHolder ->
    AlertBuilder(scope.androidContext(), params.getOrNull<String>())
}
