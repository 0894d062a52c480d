/*
 * Keeps the API holder for teams and declares no calls of its own.
 */
package app.team

import app.services.ApiHolder

class TeamRepository(val serviceHolder: ApiHolder)
