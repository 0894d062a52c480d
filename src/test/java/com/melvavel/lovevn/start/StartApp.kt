/*
 * Runs as a JUnit test so that Robolectric builds its sandbox, while main wraps it in JUnitCore so
 * that a plain java command can start it. A single activity variable tracks the screen. Each of 20
 * rounds advances the main looper clock by half a second and sleeps a quarter second of real time.
 * It then either starts the activity that was just requested, or, when the current one is
 * finishing, pops the latest waiting caller and delivers the result to it. Callers form a stack,
 * so nested for-result chains unwind innermost first. At the end, the decor view's shown texts are
 * printed and the view is drawn into a bitmap at its own size.
 */
package com.melvavel.lovevn.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.melvavel.lovevn.utils.FastFootballApp
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The README's start command (not part of the test suite): starts the app under Robolectric as
 * Android would on a device on Wi-Fi, the Application from the manifest and then the launcher
 * activity, follows the activities it starts (handing results back) while running the main
 * looper, then prints the activity on screen with its visible texts and writes a screenshot (system property `lovevn.screenshot`, default
 * target/screen.png). The data settings (`lovevn.*` properties) are passed through.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The manifest's Application (the suite's robolectric.properties gives tests a plain one).
@Config(application = FastFootballApp::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! throws if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // A device on Wi-Fi.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Attaches the Wi-Fi capabilities to the current active network, so queries on
        // activeNetwork report Wi-Fi with internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        var activity: Activity = startActivity(launch)
        // Activities waiting for a result, with the intent they asked it with.
        val waiting = ArrayDeque<Pair<Activity, Intent>>()
        // At most 20 rounds: 10 seconds of looper time and about 5 of real time. Whatever is on
        // screen after that is reported.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // Real time too, for the work that the app's background threads hand back.
            Thread.sleep(250)
            val forResult = shadowOf(activity).nextStartedActivityForResult
            // Only one new activity is followed per round. A start for a result on the current
            // activity is checked first, then any start recorded on the application.
            val next = forResult?.intent ?: shadowOf(app).nextStartedActivity
            if (next != null) {
                // Android returns no result when requestCode is negative, so only starts with a
                // code of 0 or more leave a caller waiting.
                if (forResult != null && forResult.requestCode >= 0) waiting.addLast(activity to next)
                activity = startActivity(next)
            } else if (activity.isFinishing && waiting.isNotEmpty()) {
                val (caller, request) = waiting.removeLast()
                // Robolectric matches the request intent to the request code the caller used, and
                // passes the finishing activity's setResult code and data.
                shadowOf(caller).receiveResult(request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                activity = caller
            }
        }
        // Runs every task that is due now, so that the views are up to date before they are read
        // and drawn.
        shadowOf(Looper.getMainLooper()).idle()
        println("Activity on screen: ${activity.javaClass.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("  $it") }
        val shot = File(System.getProperty("lovevn.screenshot", "target/screen.png"))
        // createBitmap throws on a zero size, so an unlaid-out decor view gives a 1×1 image
        // instead.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // absoluteFile matters for a bare name: File("screen.png").parentFile is null, while the
        // absolute form has the working directory as its parent.
        shot.absoluteFile.parentFile.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${shot.absolutePath}")
    }

    private fun startActivity(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, postCreate, resume and visible, so
        // each followed activity is fully on screen while the previous one stays alive.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Depth-first in child order. isShown also accounts for hidden ancestors, and buttons and edit
     * fields count as they extend TextView.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            // System.exit ends the process even while the app's other threads still run, and
            // reports 0 on success and 1 on failure.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
