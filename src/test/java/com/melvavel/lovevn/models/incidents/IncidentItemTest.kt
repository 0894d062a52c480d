/*
 * Checks that IncidentItem comes back from a Parcel equal in every field, and that getInfoLog
 * takes both team names and throws when the away team is missing.
 */
package com.melvavel.lovevn.models.incidents

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IncidentItemTest {

    private val item = IncidentItem(
        id = 7L, isHome = true, time = 63, matchId = "m1",
        player = Player(9, "Quang Hai", null), score = Score(2, 1),
        homeTeam = Team(1, "Ha Noi", "h.png"), awayTeam = Team(2, "HAGL", null)
    )

    @Test
    fun parcelRoundTripKeepsEveryField() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(item, 0)
        // Reading starts at the current position, so the parcel is rewound to the beginning after
        // writing.
        parcel.setDataPosition(0)
        val read = parcel.readParcelable<IncidentItem>(IncidentItem::class.java.classLoader)
        // Returns the parcel to its pool once the item has been read.
        parcel.recycle()
        assertEquals(item, read)
    }

    @Test
    fun infoLogNamesBothTeams() {
        assertEquals(IncidentInfoLog("Ha Noi", "HAGL"), item.getInfoLog())
    }

    @Test(expected = NullPointerException::class)
    fun infoLogWithoutAwayTeamThrows() {
        item.copy(awayTeam = null).getInfoLog()
    }
}
