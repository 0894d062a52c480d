/*
 * Keeps the API holder for standings and declares no calls of its own.
 */
package app.standings

import app.services.ApiHolder

class StandingsRepository(val serviceHolder: ApiHolder)
