package app.repository

import app.services.ZingNewsApi
import android.support.v4.media.session.ExecutorUtils
import af.AppHolder
import t5.CrashEvent
import t5.CrashHandler

class ZingRepository(val zingService: ZingNewsApi) {

    suspend fun getVideoHls(id: String): String? {
        try {
            // A non-numeric or out-of-range id makes toInt throw, which the catch below reports
            // before returning null.
            val response = zingService.getZingArticle(id.toInt())
            if (response.isSuccessful) {
                val result = response.body()
                return result?.data?.hls
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
            // Report the exception as a non-fatal crash on the background worker
            val controller: CrashHandler = AppHolder.crashlytics().core.controller
            // Captured here so the report names the failing thread and moment, not the worker's.
            val thread = Thread.currentThread()
            val currentTimeMillis = System.currentTimeMillis()
            ExecutorUtils.submit(controller.backgroundWorker, CrashEvent(controller, currentTimeMillis, e, thread))
            return null
        }
    }
}
