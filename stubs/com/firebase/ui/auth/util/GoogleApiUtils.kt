// Stand-in for FirebaseUI Auth's GoogleApiUtils: Play services check and Smart Lock client, on the served play-services-auth.
package com.firebase.ui.auth.util

import android.content.Context
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object GoogleApiUtils {
    @JvmStatic
    fun isPlayServicesAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    @JvmStatic
    fun getCredentialsClient(context: Context): CredentialsClient = Credentials.getClient(context)
}
