/*
 * Runs AuthActivity under Robolectric with a default Firebase app and steps through its sign-in
 * flow by hand. The test reads the intent the activity started for a result, builds and runs the
 * screen that intent names, and delivers that screen's result back, so it plays both sides of the
 * exchange. A cancelled result shows the other path, where the activity finishes without asking
 * again.
 */
package com.melvavel.lovevn.activities

import android.app.Activity
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Initializes only when no default app exists, because initializing it twice throws.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("lovevn").setApiKey("key").build())
    }

    @Test
    fun signsInAnonymouslyThenOpensHome() {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup()
        // The sign-in intent the activity started for a result during setup.
        val signIn = shadowOf(auth.get()).nextStartedActivityForResult
        // The sign-in screen that AuthUI's intent opens.
        val kickoff = Robolectric.buildActivity(Class.forName(signIn.intent.component!!.className) as Class<Activity>, signIn.intent).setup().get()
        // Idling lets that screen finish the anonymous sign-in and set its result.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(kickoff.isFinishing)

        // Passes the screen's result code and data back to AuthActivity, as the system would on
        // return.
        shadowOf(auth.get()).receiveResult(signIn.intent, shadowOf(kickoff).resultCode, shadowOf(kickoff).resultIntent)

        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
        // Its one identity is the main "firebase" entry, which names no sign-in provider.
        assertEquals(emptyList<String>(), FirebaseAuth.getInstance().currentUser!!.providers)
        assertEquals(HomeActivity::class.java.name, shadowOf(auth.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun backingOutOfSignInLeavesTheScreen() {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup()
        val signIn = shadowOf(auth.get()).nextStartedActivityForResult
        shadowOf(auth.get()).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        // Resuming after the cancelled result shows the activity finishing, with no new sign-in
        // request.
        auth.resume()
        assertTrue(auth.get().isFinishing)
        assertEquals(null, shadowOf(auth.get()).nextStartedActivityForResult)
    }
}
