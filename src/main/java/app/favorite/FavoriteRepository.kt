/*
 * Keeps only the ApiHolder it is constructed with, as a public property.
 */
package app.favorite

import app.services.ApiHolder

class FavoriteRepository(val serviceHolder: ApiHolder)
