/*
 * Holds only the ApiHolder given at construction, exposed as serviceHolder.
 */
package app.videos

import app.services.ApiHolder

class VideoRepository(val serviceHolder: ApiHolder)
