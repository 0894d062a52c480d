// Stand-in for the device's Google Play services (Robolectric has none): installed and up to date,
// so GoogleApiAvailability's check answers ConnectionResult.SUCCESS, and Smart Lock, holding no saved
// credential, turns auto sign-in off at once. robolectric.properties names these shadows.
package com.melvavel.lovevn.start

import android.content.Context
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {
    /**
     * Both arguments are ignored, so every minimum APK version counts as met.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}

@Implements(CredentialsClient::class)
class ShadowCredentialsClient {
    /**
     * Returns an already completed task with a null result; listeners added to it still go through
     * the main looper's executor.
     */
    @Implementation
    fun disableAutoSignIn(): Task<Void> = Tasks.forResult(null)
}
