/*
 * Koin definition that builds ScheduleRepository from one dependency resolved by type and ignores
 * parameters.
 */
package app.di

import app.schedule.ScheduleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ScheduleRepositoryDefinition = { scope: Scope, params: ParametersHolder ->
    ScheduleRepository(scope.get())
}
