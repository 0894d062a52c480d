/*
 * Starts a local upstream HTTP server and the app's Ktor proxy on loopback, then checks what the
 * proxy passes through. Each request goes to the proxy with the whole upstream URL as its path,
 * and the upstream handler stores the Referer and User-Agent it receives in `seen`. Setup runs in
 * a fixed order: Firebase and Koin first, then the upstream, then ServerConfig.receiver, then the
 * proxy, which is built from a HomeActivity. Teardown resets the shared ServerConfig fields so one
 * test's referer or receiver does not carry into the next.
 */
package app.services

import app.config.PortFinder
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import com.melvavel.lovevn.activities.HomeActivity
import com.melvavel.lovevn.models.exceptions.CastServerRequestException
import com.sun.net.httpserver.HttpServer
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty
import java.net.InetAddress
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamProxyTest {
    /**
     * Headers the upstream received. It stays empty when the proxy never reaches the upstream, and
     * the receiver test relies on that.
     */
    private val seen = mutableMapOf<String, String?>()
    private lateinit var upstream: HttpServer
    private lateinit var proxy: ApplicationEngine
    private var proxyPort = 0

    @Before
    fun startServers() {
        val app = RuntimeEnvironment.getApplication()
        // Initializes only when no default app exists, because initializing the default app a
        // second time throws.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("lovevn").build())
        }
        startKoin { androidContext(app) }
        // Port 0 lets the OS choose a free port, and get() reads the real port back from
        // upstream.address.
        upstream = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/live.m3u8") { exchange ->
                seen["Referer"] = exchange.requestHeaders.getFirst("Referer")
                seen["User-Agent"] = exchange.requestHeaders.getFirst("User-Agent")
                val body = "#EXTM3U\n".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            // A response length of -1 means the 404 is sent with no body.
            createContext("/gone.m3u8") { exchange -> exchange.sendResponseHeaders(404, -1); exchange.close() }
            start()
        }
        proxyPort = PortFinder.findFreePort(PortFinder.nextPort.get())
        val activity = Robolectric.buildActivity(HomeActivity::class.java).get()
        ServerConfig.receiver = InetAddress.getByName("127.0.0.1")
        proxy = embeddedServer(Netty, port = proxyPort, host = "127.0.0.1", module = ServerStarter(activity)).start()
    }

    @After
    fun stopServers() {
        // No grace period and no timeout, so the proxy shuts down at once.
        proxy.stop(0, 0)
        stopKoin()
        // toList copies the apps before deleting them, so the loop does not walk a list that
        // changes while it deletes.
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).toList().forEach { it.delete() }
        upstream.stop(0)
        ServerConfig.referer = null
        ServerConfig.receiver = null
    }

    private fun get(path: String) = OkHttpClient().newCall(
        Request.Builder().url("http://127.0.0.1:$proxyPort/http://127.0.0.1:${upstream.address.port}$path").build()
    ).execute()

    @Test
    fun streamsTheUpstreamBodyWithRefererUserAgentAndCorsHeaders() {
        ServerConfig.referer = "https://live.example/"
        get("/live.m3u8").use { response ->
            assertEquals(200, response.code)
            assertEquals("#EXTM3U\n", response.body!!.string())
            assertEquals("*", response.header("Access-Control-Allow-Origin"))
            assertEquals("X-Requested-With", response.header("Access-Control-Allow-Headers"))
        }
        assertEquals("https://live.example/", seen["Referer"])
        // The upstream sees ServerConfig.userAgent, not OkHttp's own header, so the proxy sets the
        // User-Agent itself.
        assertEquals(ServerConfig.userAgent, seen["User-Agent"])
    }

    @Test
    fun aFailedUpstreamIsRecordedAndNothingIsProxied() {
        // The recorded list can already hold exceptions from earlier tests, so only entries added
        // after `before` are checked.
        val recorded = FirebaseCrashlytics.getInstance().recordedExceptions
        val before = recorded.size
        get("/gone.m3u8").use { assertEquals(404, it.code) }
        // single() also requires exactly one new exception for the failed request.
        assertTrue(recorded.drop(before).single() is CastServerRequestException)
    }

    @Test
    fun onlyTheCastReceiverIsServed() {
        // Any address other than loopback makes the test client a non-receiver: the proxy answers
        // 403 and never contacts the upstream.
        ServerConfig.receiver = InetAddress.getByName("192.0.2.1")
        get("/live.m3u8").use { assertEquals(403, it.code) }
        assertTrue(seen.isEmpty())
    }
}
