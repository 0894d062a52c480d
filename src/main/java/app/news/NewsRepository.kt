/*
 * Keeps the API holder for news and declares no calls of its own.
 */
package app.news

import app.services.ApiHolder

class NewsRepository(val serviceHolder: ApiHolder)
