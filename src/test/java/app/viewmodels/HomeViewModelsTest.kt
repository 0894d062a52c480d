/*
 * Checks how the home view models pick tabs and group matches and highlights, against Firestore
 * data and a backend replacement serving JSON. tabStateAfterCheck runs the live-match check on the
 * view model's IO dispatcher, then waits for the tab state to leave INIT and for loading to end.
 * The matches fixture is four matches in a JSON array. MatchListViewModel groups them by day, then
 * each day by hour and each hour by league; HighlightListViewModel groups the same data by day.
 * The failure tests stop the backend and show that the alert's OK fetches again once the backend
 * is back.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import com.melvavel.lovevn.models.AppTabState
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeViewModelsTest : ViewModelTestBase() {
    private fun tabStateAfterCheck(): AppTabState {
        // Each call gets a new view model, so tabState starts at INIT again.
        val vm = get<HomeTabViewModel>()
        vm.viewModelScope.launch(vm.dispatcher.io()) { checkExistLiveMatches(vm) }
        // takeIf turns INIT into null, so await keeps pumping until the check has set a tab.
        val state = await { vm.tabState.value.takeIf { it != AppTabState.INIT } }
        // takeIf { !it } yields false only after loading has ended; while loading it gives null
        // and await keeps waiting.
        assertFalse(await { vm.isLoading.value?.takeIf { !it } })
        return state
    }

    @Test
    fun liveMatchCheckPicksTheTabs() {
        firestore("""{"[DEFAULT]": {"matches/m1": {"isLive": true, "hasLinks": true, "event": {"startTimestamp": 100}}}}""")
        assertEquals(AppTabState.INCLUDE_MATCHES, tabStateAfterCheck())
        // A live match without links does not count, so the tabs fall back to news only.
        firestore("""{"[DEFAULT]": {"matches/m1": {"isLive": true, "hasLinks": false, "event": {"startTimestamp": 100}}}}""")
        assertEquals(AppTabState.ONLY_NEWS, tabStateAfterCheck())
    }

    @Test
    fun failedLiveMatchCheckShowsNewsOnly() {
        // With no data file the check fails, and a failure also gives news only.
        firestore(null)
        assertEquals(AppTabState.ONLY_NEWS, tabStateAfterCheck())
    }

    /**
     * The uniqueId is the league name's length, so league A gets 1 and BB gets 2, two distinct
     * ids.
     */
    private fun match(id: String, time: Long, league: String) =
        """{"docId": "$id", "hasLinks": true, "event": {"startTimestamp": $time}, "tournament": {"name": "$league", "uniqueId": ${league.length}}}"""
    // Two matches at noon (UTC) in two leagues, one an hour later, and one the next day.
    private val matches = listOf(match("m1", 1700049600, "A"), match("m2", 1700049600, "BB"), match("m3", 1700053200, "A"), match("m4", 1700136000, "A"))
        .joinToString(",", "[", "]")

    @Test
    fun matchGroupsComeByDayThenHourThenLeague() {
        backend("""{"matches": $matches}""")
        val vm = get<MatchListViewModel>()
        vm.refreshDataSource()
        val days = await { vm.groups.value }
        // m4 starts 86400 s after m1 and m2, which puts it in a day group of its own.
        assertEquals(listOf(listOf("m1", "m2", "m3"), listOf("m4")), days.map { day -> day.matches!!.map { it.docId } })
        val hours = MatchListGroupViewModel(days[0]).matchListGroup.value!!.getMatchListHourLeagueGroup()!!
        // Hour titles are epoch seconds as strings; m3 starts 3600 s after m1.
        assertEquals(listOf("1700049600", "1700053200"), hours.map { it.title })
        // m1 and m2 share their hour and split into leagues A and BB, in that order.
        assertEquals(listOf("A" to listOf("m1"), "BB" to listOf("m2")), hours[0].getMatchListLeagueGroup()!!.map { it.title to it.matches!!.map { m -> m.docId } })
        assertFalse(await { vm.loading.value })
    }

    @Test
    fun failedMatchGroupsAlertAndOkFetchesAgain() {
        // The backend is started once so its port and backendUrl are fixed, then stopped so the
        // first load hits a closed port.
        backend("""{"matches": $matches}""")
        stopBackend()
        val vm = get<MatchListViewModel>()
        vm.refreshDataSource()
        val handle = awaitError(vm)
        assertFalse(handle.alertHandle.isCancelable)
        // The restart reuses the same port, so the backendUrl set earlier is still valid.
        backend("""{"matches": $matches}""")
        handle.alertHandle.okAction()
        // The two day groups from the fixture.
        assertEquals(2, await { vm.groups.value }.size)
    }

    @Test
    fun highlightGroupsComeByDayAndAFailureRetriesFromTheAlert() {
        backend("""{"highlights": $matches}""")
        val vm = get<HighlightListViewModel>()
        vm.refreshDataSource()
        // Matches per day: three on the first day, one on the next.
        assertEquals(listOf(3, 1), await { vm.matchGroups.value }.map { it.matches!!.size })
        stopBackend()
        // A second view model, made after the stop, so that its first load fails.
        val failing = get<HighlightListViewModel>()
        failing.refreshDataSource()
        val handle = awaitError(failing)
        assertFalse(handle.alertHandle.isCancelable)
        // Different data from the first load, so the retried result can be told apart.
        backend("""{"highlights": [${match("m9", 1700049600, "A")}]}""")
        handle.alertHandle.okAction()
        assertEquals(listOf("m9"), await { failing.matchGroups.value }.flatMap { it.matches!! }.map { it.docId })
    }
}
