package app.core

import android.support.v4.media.session.f_2
import android.util.Log
import com.google.firebase.FirebaseNetworkException
import com.melvavel.lovevn.models.Error
import crashcore.NonFatalErrorTask
import crashreport.CrashReporter
import factory.InstanceFactory
import java.util.concurrent.ConcurrentSkipListMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import result.ErrorResult

object CrashlyticsLogger : InstanceFactory {
    fun log(i: Int) {
        if (4 > i) {
            Log.isLoggable("FirebaseCrashlytics", i)
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> Flow<T>.handleErrors(): Flow<T> = catch { e ->
        e.printStackTrace()
        // Hands the throwable to the crash reporter as a non-fatal error on its background worker
        val controller = CrashReporter.getInstance().core.controller
        val thread = Thread.currentThread()
        val currentTimeMillis = System.currentTimeMillis()
        f_2.o(controller.worker, NonFatalErrorTask(controller, currentTimeMillis, e, thread))
        if (e is FirebaseNetworkException) {
            emit(ErrorResult(Error.NO_INTERNET_CONNECTION) as T)
        } else {
            emit(ErrorResult(Error.UNKNOWN) as T)
        }
    }

    /**
     * Each call returns a new, empty map. Without a comparator, keys must be mutually Comparable.
     */
    override fun create(): Any = ConcurrentSkipListMap<Any, Any>()
}
