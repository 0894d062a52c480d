/*
 * Runs LaunchActivity with a network and without one. The online test gives Koin only the rating
 * preferences, points the Remote Config replacement at a JSON file and reports Wi-Fi, then expects
 * HomeActivity with a signed-in user. The offline test clears the active network and presses the
 * alert's positive button, expecting the alert again and no navigation. tearDown stops Koin and
 * clears the config property, so no state carries over into the next test.
 */
package com.melvavel.lovevn.activities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.di.RatingPreferencesDefinition
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Robolectric shadows this manager, and the tests set its network state through the shadow.
     */
    private val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Before
    fun setUp() {
        // What the Application does on a device: the default Firebase app exists before any screen.
        FirebaseApp.clearInstancesForTest()
        // The default app is recreated for every test after the clear above.
        FirebaseApp.initializeApp(app,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("lovevn").setApiKey("key").build())
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("lovevn.remoteconfig.data")
    }

    @Test
    fun withANetworkItFetchesTheConfigSignsInAndOpensHome() {
        startKoin { androidContext(app); modules(module { single(definition = RatingPreferencesDefinition) }) }
        // Text-only mode sends every user home, signing in anonymously first.
        val config = File.createTempFile("remote-config", ".json").apply { writeText("""{"showOnlyText": true}"""); deleteOnExit() }
        System.setProperty("lovevn.remoteconfig.data", config.path)
        // Taken now, so the launch's own fetch (at most hourly) finds these values current.
        FirebaseRemoteConfig.getInstance().fetch(0).continueWithTask { FirebaseRemoteConfig.getInstance().activate() }
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Gives the current active network Wi-Fi capabilities, so the launch sees a connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)

        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Runs the posted work, such as the sign-in and start steps, before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutANetworkItShowsTheRetryAlert() {
        // A null active network info is how the offline state is set up.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric records the most recently shown dialog, which here is the AppCompat retry
        // alert.
        val alert = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(alert.isShowing)
        // The positive button is the retry.
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Still offline: the retry checks again and shows the alert anew, going nowhere.
        assertTrue((ShadowDialog.getLatestDialog()).isShowing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
