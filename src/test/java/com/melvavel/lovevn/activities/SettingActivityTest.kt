/*
 * Checks the settings screen's sign-out. An anonymous Firebase session is opened first, and then
 * the sign_out preference of the screen's only fragment is clicked. The test expects the user to
 * be gone, the sign-in activity to be started next and the settings activity to be finishing.
 */
package com.melvavel.lovevn.activities

import android.os.Looper
import androidx.preference.Preference
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Test
    fun signOutEndsTheSessionAndReturnsToSignIn() {
        val app = RuntimeEnvironment.getApplication()
        // FirebaseApp keeps its apps for the whole process, so the default app is created only
        // when none exists, because creating a second default app throws.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("lovevn").setApiKey("key").build())
        FirebaseAuth.getInstance().signInAnonymously()
        // Runs the queued main-thread work so the anonymous sign-in has finished before the
        // current user is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(FirebaseAuth.getInstance().currentUser)

        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val settings = activity.supportFragmentManager.fragments.single() as SettingActivity.SettingsFragment
        settings.findPreference<Preference>("sign_out")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
