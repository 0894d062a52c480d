/*
 * Inflates the home navigation graph with real navigators and checks the ids that the generated
 * directions and args classes rely on. A changed destination, action or argument in the XML
 * therefore fails here rather than at run time.
 */
package app.binding

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.melvavel.lovevn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home graph holds the destinations, arguments and actions that the directions and args classes use. */
@RunWith(RobolectricTestRunner::class)
class NavigationGraphTest {
    @Test
    fun homeGraphJoinsTheDirectionsToTheirDestinations() {
        // setup drives the activity through its lifecycle, so its fragment manager is ready for
        // the navigators.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // NavInflater picks a navigator by the name of each element, so the graph, fragment and
        // dialog navigators must all be registered or inflation throws; android.R.id.content only
        // satisfies the constructor, since nothing navigates.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val graph: NavGraph = NavInflater(activity, provider).inflate(R.navigation.home_tab_layout_nav)

        assertEquals(R.id.home_tab_layout, graph.startDestination)
        assertEquals(R.id.home_tab_article_detail, graph.getAction(R.id.next_article_detail)!!.destinationId)
        assertEquals(R.id.home_tab_match_detail, graph.getAction(R.id.next_match_detail)!!.destinationId)
        val matchDetail = graph.findNode(R.id.home_tab_match_detail)!!
        // show_match leads from match detail to the same destination.
        assertEquals(R.id.home_tab_match_detail, matchDetail.getAction(R.id.show_match)!!.destinationId)
        assertEquals(R.id.incident_goals_dialog, matchDetail.getAction(R.id.show_incident_goals)!!.destinationId)
        assertTrue(matchDetail.arguments.keys.containsAll(listOf("match", "isFromNotification", "docId")))
        assertTrue(graph.findNode(R.id.home_tab_article_detail)!!.arguments.keys.containsAll(listOf("article", "title")))
        assertTrue(graph.findNode(R.id.incident_goals_dialog)!!.arguments.containsKey("incident"))
    }
}
