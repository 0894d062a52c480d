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
    private val match = Match(docId = "m1", hasLinks = true)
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
        assertEquals(listOf("First", "Second"), await { vm.medias.value }.map { it.title })
        firestore("""{"[DEFAULT]": {"medias/m1/links/l1": {"title": "Only", "createdDate": 1}}}""")
        vm.refresh()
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
        vm.getIncidents { incidents.set(it) }
        assertEquals(listOf(3L, 8L), await { incidents.get() }.map { it.id })
        assertFalse(await { vm.isLoading.value })

        val goal = get<IncidentGoalsViewModel> { parametersOf(incidents.get()[1]) }
        assertEquals(listOf("First"), await { goal.medias.value }.map { it.title })
        assertEquals(MediaState.INIT, goal.uiState.value)

        val noMedias = get<IncidentGoalsViewModel> { parametersOf(incidents.get()[0]) }
        assertEquals(MediaState.NO_MEDIAS, await { noMedias.uiState.value.takeIf { it == MediaState.NO_MEDIAS } })
    }
}
