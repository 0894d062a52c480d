// Stand-in for Play services' PendingResult (play-services-base): results here are known at once.
package com.google.android.gms.common.api

abstract class PendingResult<R : Result> {
    abstract fun setResultCallback(callback: ResultCallback<in R>)

    companion object {
        fun <R : Result> completed(result: R): PendingResult<R> = object : PendingResult<R>() {
            override fun setResultCallback(callback: ResultCallback<in R>) = callback.onResult(result)
        }
    }
}
