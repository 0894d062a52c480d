/*
 * Covers the match-detail view models. Medias and incidents are read from the Firestore
 * replacement; match info, live links and highlight links come from the backend replacement. The
 * medias fixture gives match m1 two links, and the link under m2 never shows up among m1's medias.
 * Each failure test makes its source unreachable, waits for the error handle, restores the data
 * and calls the alert's OK to show the retry. MatchInfoViewModel is built either from a match id
 * or from a Match object.
 */
package app.viewmodels

import com.melvavel.lovevn.models.Match
import com.melvavel.lovevn.models.incidents.IncidentItem
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchDetailViewModelsTest : ViewModelTestBase() {
    /**
     * Only docId and hasLinks are set, enough for the lookups by match id.
     */
    private val match = Match(docId = "m1", hasLinks = true)
    /**
     * l1 has createdDate 2 and l2 has 1, so ordering puts "First" before "Second". l2's incidentId
     * 8 ties it to incident id 8.
     */
    private val medias = """{"[DEFAULT]": {
        "medias/m1/links/l1": {"title": "Second", "link": "http://v/2", "type": "web", "createdDate": 2, "incidentId": 7},
        "medias/m1/links/l2": {"title": "First", "link": "http://v/1", "type": "yt", "createdDate": 1, "incidentId": 8},
        "medias/m2/links/l3": {"title": "Other", "link": "http://v/3", "type": "web", "createdDate": 3},
        "matches/m1/incidents/i1": {"id": 8, "matchId": "m1", "time": 30},
        "matches/m2/incidents/i2": {"id": 3, "matchId": "m2", "time": 10}}}"""

    @Test
    fun mediasLoadInOrderAndRefreshRereadsThem() {
        firestore(medias)
        val vm = get<MatchMediasViewModel> { parametersOf(match) }
        vm.requestMedias()
        // Ordered by createdDate: l2 (1) comes before l1 (2), and l3 under m2 is left out.
        assertEquals(listOf("First", "Second"), await { vm.medias.value }.map { it.title })
        firestore("""{"[DEFAULT]": {"medias/m1/links/l1": {"title": "Only", "createdDate": 1}}}""")
        vm.refresh()
        // takeIf waits until the refreshed single item replaces the two-item list that is still
        // held.
        assertEquals(listOf("Only"), await { vm.medias.value?.takeIf { it.size == 1 } }.map { it.title })
        assertFalse(await { vm.loading.value })
    }

    @Test
    fun failedMediaLoadAlertsAndOkRequestsAgain() {
        firestore(null)
        val vm = get<MatchMediasViewModel> { parametersOf(match) }
        vm.requestMedias()
        val handle = awaitError(vm)
        assertFalse(handle.alertHandle.isCancelable)
        firestore(medias)
        handle.alertHandle.okAction()
        assertEquals(2, await { vm.medias.value }.size)
    }

    @Test
    fun incidentsComeOrderedByIdAndAGoalShowsItsOwnMedias() {
        firestore(medias)
        val vm = get<IncidentsViewModel> { parametersOf(match) }
        val incidents = AtomicReference<List<IncidentItem>>()
        // The callback may run on another thread, so an AtomicReference carries its result to
        // await.
        vm.getIncidents { incidents.set(it) }
        // Both incidents come back, including the one under m2, ordered by id: 3 before 8,
        // although i1 is listed first.
        assertEquals(listOf(3L, 8L), await { incidents.get() }.map { it.id })
        assertFalse(await { vm.isLoading.value })

        // Index 1 is incident 8, the incident l2 ("First") names.
        val goal = get<IncidentGoalsViewModel> { parametersOf(incidents.get()[1]) }
        assertEquals(listOf("First"), await { goal.medias.value }.map { it.title })
        // The state stays INIT when medias are found.
        assertEquals(MediaState.INIT, goal.uiState.value)

        // No link names incident 3, so the state becomes NO_MEDIAS.
        val noMedias = get<IncidentGoalsViewModel> { parametersOf(incidents.get()[0]) }
        assertEquals(MediaState.NO_MEDIAS, await { noMedias.uiState.value.takeIf { it == MediaState.NO_MEDIAS } })
    }

    /**
     * l1 and l2 are the two hls live links for m1; h1 is its one highlight.
     */
    private val backendData = """{"matches": [{"docId": "m1", "hasLinks": true, "event": {"startTimestamp": 1700049600}}],
        "matchLinks": {"m1": [{"docId": "l1", "type": "hls", "url": "http://s/1.m3u8"}, {"docId": "l2", "type": "hls", "url": "http://s/2.m3u8"}]},
        "highlightLinks": {"m1": [{"docId": "h1", "type": "yt", "url": "abc"}]}}"""

    @Test
    fun detailFromANotificationLoadsTheMatchByItsIdAndAnUnknownIdIsNotFound() {
        backend(backendData)
        // The match is loaded by id here, with no Match passed; flagLiveData gives true once it is
        // found.
        val vm = get<MatchInfoViewModel> { parametersOf("m1", true, null) }
        assertEquals(true, await { vm.flagLiveData.value?.consume() })
        assertEquals("m1", vm.matchLiveData.value!!.docId)
        val missing = get<MatchInfoViewModel> { parametersOf("zz", true, null) }
        // An id the backend does not know gives false.
        assertEquals(false, await { missing.flagLiveData.value?.consume() })
        // With the backend unreachable the load alerts, and its OK loads again.
        stopBackend()
        val offline = get<MatchInfoViewModel> { parametersOf("m1", true, null) }
        val handle = awaitError(offline)
        backend(backendData)
        handle.alertHandle.okAction()
        assertEquals(true, await { offline.flagLiveData.value?.consume() })
    }

    @Test
    fun detailFromAMatchUsesItAsItIs() {
        // No backend is started in this test: the given Match is kept as passed and the flag still
        // fires true.
        val vm = get<MatchInfoViewModel> { parametersOf(null, false, match) }
        assertEquals(true, await { vm.flagLiveData.value?.consume() })
        assertEquals(match, vm.matchLiveData.value)
    }

    @Test
    fun liveLinksAndHighlightLinksLoadForTheMatch() {
        backend(backendData)
        val links = get<LiveLinksViewModel> { parametersOf(match) }
        assertEquals(listOf("http://s/1.m3u8", "http://s/2.m3u8"), await { links.links.value }.map { it.url })
        // events fires after the links have loaded.
        assertEquals(Unit, await { links.events.value?.consume() })
        val highlights = get<MatchHighlightsViewModel> { parametersOf(match) }
        assertEquals(listOf("abc"), await { highlights.highlights.value }.map { it.url })
        assertEquals(Unit, await { highlights.completedEvent.value?.consume() })
    }

    @Test
    fun failedLinksAlertWithRetryAndCancel() {
        // Starting and then stopping fixes backendUrl on a port that now refuses connections.
        backend(backendData)
        stopBackend()
        val vm = get<LiveLinksViewModel> { parametersOf(match) }
        val handle = awaitError(vm)
        assertFalse(handle.alertHandle.isCancelable)
        // Cancel emits a lazy event, but the handle stays usable: OK below still retries.
        handle.alertHandle.cancelAction!!()
        assertEquals(Unit, await { vm.lazyEvents.value?.consume() })
        backend(backendData)
        handle.alertHandle.okAction()
        assertEquals(2, await { vm.links.value }.size)
    }
}
