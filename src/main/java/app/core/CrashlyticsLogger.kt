/*
 * Routes errors from a flow to the crash reporter and replaces them with an Err value, so
 * collectors get a result instead of an exception.
 */
package app.core

import android.util.Log
import com.google.firebase.FirebaseNetworkException
import com.melvavel.lovevn.models.Error
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.ConcurrentSkipListMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import result.Err

object CrashlyticsLogger {
    fun log(i: Int) {
        if (4 > i) {
            Log.isLoggable("FirebaseCrashlytics", i)
        }
    }

    fun create(): Any = ConcurrentSkipListMap<Any, Any>()
}

/**
 * Emitting inside catch ends the flow after this single Err. Because the cast is unchecked, T must
 * be a type that an Err can be stored as.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.handleErrors(): Flow<T> = catch { e ->
    e.printStackTrace()
    // Hands the throwable to the crash reporter as a non-fatal error
    FirebaseCrashlytics.getInstance().recordException(e)
    if (e is FirebaseNetworkException) {
        emit(Err(Error.NO_INTERNET_CONNECTION) as T)
    } else {
        emit(Err(Error.UNKNOWN) as T)
    }
}
