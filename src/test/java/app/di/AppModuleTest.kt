/*
 * Starts the real application class, so its onCreate runs Koin with appModule, then asks Koin for
 * every registered type and checks the instance it returns. Definitions that need parameters get
 * them from a map keyed by the simple name of the type; all others are resolved with none.
 */
package app.di

import android.app.Activity
import com.google.firebase.FirebaseApp
import com.melvavel.lovevn.models.Article
import com.melvavel.lovevn.models.Match
import com.melvavel.lovevn.models.incidents.IncidentItem
import com.melvavel.lovevn.utils.FastFootballApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** FastFootballApp starts Koin with appModule, and every definition in it resolves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FastFootballApp::class)
class AppModuleTest {
    @After
    fun tearDown() {
        // Koin refuses a second start and FirebaseApp a second default app, so both are cleared
        // before the next test's application starts.
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        // The app's CrashReporter exits the process: later tests in this JVM keep the default handler.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolves() {
        val match = Match(docId = "m1")
        val parameters = mapOf(
            "BillingService" to arrayOf<Any?>(Robolectric.buildActivity(Activity::class.java).get()),
            "AlertBuilder" to arrayOf<Any?>("message"),
            "ArticleDetailViewModel" to arrayOf<Any?>(false, Article(articleId = "a1", published = 1L)),
            "MatchInfoViewModel" to arrayOf<Any?>(null, false, match),
            "LiveLinksViewModel" to arrayOf<Any?>(match),
            "MatchHighlightsViewModel" to arrayOf<Any?>(match),
            "MatchMediasViewModel" to arrayOf<Any?>(match),
            "IncidentsViewModel" to arrayOf<Any?>(match),
            "IncidentGoalsViewModel" to arrayOf<Any?>(IncidentItem(id = 1L, matchId = "m1"))
        )
        val koin = GlobalContext.get()
        // instanceRegistry is internal Koin API, hence the opt-in; distinct collapses a type
        // registered under several keys so that it is resolved only once.
        val types = koin.instanceRegistry.instances.values.map { it.beanDefinition.primaryType }.distinct()
        // Requiring at least 40 types guards against an empty or cut-down registry, where the loop
        // would pass trivially.
        assertTrue(types.size >= 40)
        for (type in types) {
            val args = parameters[type.simpleName] ?: emptyArray()
            // A definition that throws fails the test with its exception, and isInstance rejects a
            // definition that returns the wrong type.
            assertTrue(type.isInstance(koin.get<Any>(type, null) { parametersOf(*args) }))
        }
    }
}
