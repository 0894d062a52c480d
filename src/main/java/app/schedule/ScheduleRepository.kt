/*
 * Keeps the API holder for schedules and declares no calls of its own.
 */
package app.schedule

import app.services.ApiHolder

class ScheduleRepository(val serviceHolder: ApiHolder)
