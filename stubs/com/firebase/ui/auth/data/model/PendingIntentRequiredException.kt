// Stand-in for FirebaseUI Auth's PendingIntentRequiredException: a step that needs the user to act on a PendingIntent.
package com.firebase.ui.auth.data.model

import android.app.PendingIntent
import com.firebase.ui.auth.ErrorCodes
import com.firebase.ui.auth.FirebaseUiException

class PendingIntentRequiredException(val pendingIntent: PendingIntent, val requestCode: Int) :
    FirebaseUiException(ErrorCodes.UNKNOWN_ERROR, "Pending intent required")
