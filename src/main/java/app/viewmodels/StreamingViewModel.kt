/*
 * Open BaseViewModel subclass built from an SsService and a ZingNewsApi, declaring no members of
 * its own.
 */
package app.viewmodels

import app.services.SsService
import app.services.ZingNewsApi

open class StreamingViewModel (ssService: SsService, zingService: ZingNewsApi) : BaseViewModel() {

}
