/*
 * Extends StreamingViewModel with the Zing and VnExpress services, which the detail loaders read.
 */
package app.viewmodels

import app.services.SsService
import app.services.VnExpressApi
import app.services.ZingNewsApi

class LivePlayerViewModel(
    ssService: SsService,
    val zingService: ZingNewsApi,
    val vnExpressService: VnExpressApi
) : StreamingViewModel(ssService, zingService)
