/*
 * Gives each view-model test a fresh Firebase, Koin and data setup. Its helpers point the
 * Firestore, Remote Config and backend replacements at JSON files in a temp directory owned by
 * each instance. The data sources are chosen through system properties and files, so a test
 * changes data by calling firestore, remoteConfig or backend again before the next load. await
 * pumps the Robolectric main looper until a value appears, and every asynchronous LiveData result
 * and error handle is read this way. startApp has to run before the helpers, because remoteConfig
 * resolves RatingPreferences from Koin.
 */
package app.viewmodels

import android.os.Looper
import app.config.RatingPreferences
import app.config.fetchRemoteConfig
import com.google.firebase.FirebaseApp
import com.melvavel.lovevn.models.ErrorHandle
import java.io.File
import java.time.Duration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvavel.lovevn.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.di.appModule
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.sun.net.httpserver.HttpServer
import server.ReplacementServer
import org.junit.After
import org.junit.Before
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.robolectric.RuntimeEnvironment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** Runs the view models as the app's Koin creates them, against the Firestore, Remote Config and backend replacements. */
abstract class ViewModelTestBase : KoinComponent {
    // One directory per test run, so runs on the same machine do not share data files.
    private val dir = java.nio.file.Files.createTempDirectory("lovevn-vm-test").toFile()
    /**
     * Null while no backend runs; stopBackend clears it.
     */
    private var server: HttpServer? = null
    /**
     * 0 until the first start. After that it holds the port every restart reuses, so backendUrl
     * stays correct.
     */
    private var port = 0

    /** Starts the backend replacement with [json] (on the port it had before, if any), points backendUrl at it and gives its URL. */
    fun backend(json: String): String {
        // The file is rewritten on every start, so a restart serves the new data.
        val file = File(dir, "backend.json").apply { writeText(json) }
        server = ReplacementServer.start(file, port)
        val url = "http://127.0.0.1:${server!!.address.port}/"
        // Only on the first start is backendUrl set and anonymous sign-in begun; restarts on the
        // same port need neither. The sign-in task is not awaited here.
        if (port == 0) {
            port = server!!.address.port
            remoteConfig("""{"backendUrl": "$url"}""")
            FirebaseAuth.getInstance().signInAnonymously()
        }
        return url
    }

    fun stopBackend() {
        server?.stop(0)
        server = null
    }

    /** Points the Firestore replacement at a data file holding [json] (null: a file that is not there). */
    fun firestore(json: String?) {
        // Deleting first means that passing null leaves no file behind, so the replacement finds
        // its data missing.
        val file = File(dir, "fs.json").apply { delete() }
        json?.let { file.writeText(it) }
        // The path is set even when no file exists, and that is how a failed load is produced.
        System.setProperty("lovevn.firestore.data", file.path)
    }

    fun remoteConfig(json: String) {
        File(dir, "rc.json").apply { writeText(json); System.setProperty("lovevn.remoteconfig.data", path) }
        // The fetch callback sets this flag, and await pumps the main looper until it is true.
        var fetched = false
        MainScope().launch { fetchRemoteConfig(get<RatingPreferences>(), 0L) { fetched = true } }
        await { fetched.takeIf { it } }
    }

    /** Pumps the main looper until [value] gives a non-null result. */
    fun <T> await(value: () -> T?): T {
        // After 60 s, check throws IllegalStateException("timed out").
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            // idleFor advances the looper clock by 20 ms and runs whatever has come due, so
            // delayed posts run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            // The sleep gives work on other threads, such as the backend server, time to post its
            // results.
            Thread.sleep(20)
        }
    }

    /**
     * Waits for an error handle to be emitted, then consumes it.
     */
    fun awaitError(vm: BaseViewModel): ErrorHandle = await { vm.errorHandles.value?.consume() }

    @Before
    fun startApp() {
        val app = RuntimeEnvironment.getApplication()
        val options = FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("lovevn").setApiKey("key").build()
        // An earlier test class (activities) may have left its default app behind.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app, options)
        // A second app named "gcp-exp", the name the article fixtures are keyed under.
        FirebaseApp.initializeApp(app, options, "gcp-exp")
        startKoin { androidContext(app); modules(appModule) }
        // Loads the defaults from the app's XML resource before any fetch.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
    }

    @After
    fun tearDown() {
        stopBackend()
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        // The Remote Config replacement keeps one instance per app name; drop it with the apps, so
        // the fetches made here do not count as recent for the next test.
        (FirebaseRemoteConfig::class.java.getDeclaredField("instances").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        System.clearProperty("lovevn.remoteconfig.data")
        System.clearProperty("lovevn.zing.url")
    }
}
