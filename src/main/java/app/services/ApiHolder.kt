/*
 * Holds one FastFootballRepository, exposed through the read-only api property.
 */
package app.services

import app.repository.FastFootballRepository

class ApiHolder(val api: FastFootballRepository)
