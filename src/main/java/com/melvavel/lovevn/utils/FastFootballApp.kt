/*
 * Sets up process-wide services once, before any activity runs. The crash handler is installed
 * first, so failures in the rest of startup reach it. The default Firebase app and the named one
 * share one options object built from the package name, and the remote-config defaults are set
 * before Koin starts.
 */
package com.melvavel.lovevn.utils

import android.app.Application
import app.config.CrashReporter
import app.di.appModule
import app.utils.CoroutineUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.melvavel.lovevn.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** Starts Firebase (the default app and the articles app "gcp-exp"), the remote-config defaults and Koin. */
class FastFootballApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(CrashReporter())
        val options = FirebaseOptions.Builder().setApplicationId(packageName).setProjectId(packageName).build()
        FirebaseApp.initializeApp(this, options)
        FirebaseApp.initializeApp(this, options, "gcp-exp")
        CoroutineUtils.remoteConfig().setDefaultsAsync(R.xml.remote_config_defaults)
        startKoin {
            androidContext(this@FastFootballApp)
            modules(appModule)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
