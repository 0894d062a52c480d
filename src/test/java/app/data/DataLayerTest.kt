/*
 * Runs the repositories and paging source of the app against file-backed replacements for
 * Firestore, Remote Config and the HTTP backend, which are set through system properties. start
 * repeats the Firebase and Koin setup of the app before each test. io runs each test body on a
 * background thread while pumping the main looper. tearDown undoes every global: server, sign-in,
 * properties, Koin and Firebase apps. Each test writes its JSON data first and only then resolves
 * repositories.
 */
package app.data

import androidx.paging.PagingSource
import app.config.RatingPreferences
import app.config.fetchRemoteConfig
import app.core.handleErrors
import app.di.ServiceProvider
import app.repository.FastFootballRepository
import app.repository.ZingRepository
import app.services.ArticlePagingSource
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuth
import com.melvavel.lovevn.models.Error
import app.di.LiveRepositoryDefinition
import app.di.FastFootballApiDefinition
import app.di.FastFootballRepositoryDefinition
import app.di.HighlightRepositoryDefinition
import app.di.MatchRepositoryDefinition
import app.di.RatingPreferencesDefinition
import app.di.ServiceProviderDefinition
import app.di.ApiHolderDefinition
import app.di.ZingNewsApiDefinition
import app.di.ZingRepositoryDefinition
import app.highlights.HighlightRepository
import app.live.LiveRepository
import app.matches.MatchRepository
import app.services.ApiHolder
import app.services.MatchApi
import app.services.ZingNewsApi
import app.utils.CoroutineUtils
import com.google.firebase.FirebaseOptions
import com.melvavel.lovevn.R
import org.junit.Before
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import server.ReplacementServer
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import result.Err
import result.Ok
import result.Result

/** The data jobs through the app's Koin definitions, against the Firestore, Remote Config and backend replacements. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest : KoinComponent {
    /**
     * JUnit builds a new instance for each test, so each test gets its own temporary directory.
     */
    private val dir = java.nio.file.Files.createTempDirectory("lovevn-data-test").toFile()
    private var server: com.sun.net.httpserver.HttpServer? = null

    /** What FastFootballApp starts, with the data definitions of appModule (its view models are not built yet). */
    @Before
    fun start() {
        // Clearing first lets initializeApp create the default and "gcp-exp" apps again, since a
        // second initializeApp with an existing name throws.
        FirebaseApp.clearInstancesForTest()
        val app = RuntimeEnvironment.getApplication()
        val options = FirebaseOptions.Builder().setApplicationId(app.packageName).setProjectId(app.packageName).build()
        FirebaseApp.initializeApp(app, options)
        FirebaseApp.initializeApp(app, options, "gcp-exp")
        CoroutineUtils.remoteConfig().setDefaultsAsync(R.xml.remote_config_defaults)
        startKoin {
            androidContext(app)
            // The singles are shared for the whole test, while the three repositories are
            // factories, built anew on each get.
            modules(module {
                single<ZingNewsApi>(definition = ZingNewsApiDefinition)
                single<RatingPreferences>(definition = RatingPreferencesDefinition)
                single<ZingRepository>(definition = ZingRepositoryDefinition)
                single<MatchApi>(definition = FastFootballApiDefinition)
                single<FastFootballRepository>(definition = FastFootballRepositoryDefinition)
                single<ApiHolder>(definition = ApiHolderDefinition)
                single<ServiceProvider>(definition = ServiceProviderDefinition)
                factory<MatchRepository>(definition = MatchRepositoryDefinition)
                factory<HighlightRepository>(definition = HighlightRepositoryDefinition)
                factory<LiveRepository>(definition = LiveRepositoryDefinition)
            })
        }
    }

    /** Runs the block off the main thread while the main looper delivers the task listeners. */
    private fun <T> io(block: suspend () -> T): T {
        // The main looper of Robolectric runs posted work only when the test advances it, so
        // without this loop a block waiting on a Firebase task listener would never finish. Each
        // pass idles 10 ms of looper time and sleeps 5 ms of real time to give the IO thread a
        // turn.
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        // The job has already completed, so await returns at once, rethrowing the exception of the
        // block if it failed.
        return runBlocking { job.await() }
    }

    private suspend fun remoteConfig(json: String) {
        // The file and its path property are in place before fetchRemoteConfig runs; a later call
        // in the same test replaces both.
        File(dir, "rc.json").apply { writeText(json); System.setProperty("lovevn.remoteconfig.data", path) }
        fetchRemoteConfig(get<RatingPreferences>(), 0L, null)
    }

    /** Starts the backend replacement on a free port with the given data; returns its base URL. */
    private fun backend(json: String): String {
        val data = File(dir, "server.json").apply { writeText(json) }
        // Port 0 lets the system choose a free port, which is read back from the started server;
        // the URL ends in a slash so paths can be appended.
        return "http://127.0.0.1:${ReplacementServer.start(data, 0).also { server = it }.address.port}/"
    }

    @After
    fun tearDown() {
        server?.stop(0)
        // Sign-out comes before clearInstancesForTest, because FirebaseAuth.getInstance needs the
        // default app to still exist.
        FirebaseAuth.getInstance().signOut()
        listOf("lovevn.firestore.data", "lovevn.remoteconfig.data", "lovevn.zing.url").forEach { System.clearProperty(it) }
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    /**
     * The remote config keeps types a and w with a limit of 2, so a3 of type x never appears;
     * although the load asks for 10, each page holds at most 2, which gives a1 and a2, then a4
     * alone.
     */
    @Test
    fun newsPageAndNextPageFromFirestore(): Unit = io {
        File(dir, "fs.json").apply {
            writeText("""{"gcp-exp": {
              "articles/a1": {"articleId": "a1", "articleType": "a", "published": 10},
              "articles/a2": {"articleId": "a2", "articleType": "w", "published": 20},
              "articles/a3": {"articleId": "a3", "articleType": "x", "published": 30},
              "articles/a4": {"articleId": "a4", "articleType": "a", "published": 40}}}""")
            System.setProperty("lovevn.firestore.data", path)
        }
        remoteConfig("""{"articleTypes": "a,w", "articlesLimit": 2}""")
        val source = ArticlePagingSource()
        val first = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("a1", "a2"), first.data.map { it.articleId })
        val next = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("a4"), next.data.map { it.articleId })
        assertEquals(null, next.nextKey?.documents?.firstOrNull())
    }

    @Test
    fun liveMatchesAndLinksFromTheBackend(): Unit = io {
        // The backend URL comes from remote config, so it is written there before any repository
        // is fetched, and the user is signed in anonymously before the calls.
        remoteConfig("""{"backendUrl": "${backend(MATCHES)}"}""")
        FirebaseAuth.getInstance().signInAnonymously()
        val provider = get<ServiceProvider>()
        val groups = provider.getMatchRepository().run { flow { fetchMatchGroups() } }.first() as Ok
        // m2 and m3 start an hour apart and share a group, while m1 starts two days later and
        // forms its own, so the groups follow start time, not docId.
        assertEquals(listOf(listOf("m2", "m3"), listOf("m1")), groups.value.map { group -> group.matches!!.map { it.docId } })
        val links = provider.getLiveRepository().run { flow { fetchLinks("m1") } }.first() as Ok
        assertEquals(listOf("https://example.org/live.m3u8"), links.value.map { it.url })
        // A non-2xx answer (no such match) gives an empty list
        assertEquals(emptyList<Any>(), get<FastFootballRepository>().getMatchLivesLinks("none"))
    }

    @Test
    fun zingArticleHls(): Unit = io {
        // The article base URL comes from its own property rather than remote config, and the JSON
        // nests the answer for article 7 under data.video.source.hls.
        System.setProperty("lovevn.zing.url", backend("""{"zing": {"7": {"data": {"video": {"source": {"hls": "https://example.org/v.m3u8"}}}}}}"""))
        assertEquals("https://example.org/v.m3u8", get<ZingRepository>().getVideoHls("7"))
    }

    @Test
    fun errorsBecomeResults(): Unit = io {
        // The backend is unreachable: the exception becomes UNKNOWN
        remoteConfig("""{"backendUrl": "http://127.0.0.1:9/"}""")
        FirebaseAuth.getInstance().signInAnonymously()
        assertEquals(Err(Error.UNKNOWN), get<ServiceProvider>().getHighlightRepository().matchHighlightGroups().handleErrors().first())
        // This check needs no backend: a FirebaseNetworkException thrown in any Result flow maps
        // to NO_INTERNET_CONNECTION rather than UNKNOWN.
        assertEquals(Err(Error.NO_INTERNET_CONNECTION), flow<Result<Unit, Error>> { throw FirebaseNetworkException("offline") }.handleErrors().first())
    }

    private companion object {
        /**
         * Start times are in epoch seconds: m3 is 3600 s after m2, and m1 is 172800 s after m2.
         * Only m1 has live links, so any other id gets the non-2xx answer of the backend.
         */
        const val MATCHES = """{"matches": [
            {"docId": "m2", "event": {"startTimestamp": 1700049600}},
            {"docId": "m3", "event": {"startTimestamp": 1700053200}},
            {"docId": "m1", "event": {"startTimestamp": 1700222400}}],
          "matchLinks": {"m1": [{"url": "https://example.org/live.m3u8"}]}}"""
    }
}
