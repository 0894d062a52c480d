/*
 * Checks Match, MatchListGroup and ArticleDetailWithAds without Android. It covers the finished
 * status codes, the score text, grouping by league and by start time, and where native ads go in
 * an article.
 */
package com.melvavel.lovevn.models

import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MatchRulesTest {

    /**
     * A NativeAd with no content. Each instance is a distinct object, so the list comparisons
     * below can tell the ads apart.
     */
    private class Ad : NativeAd() {
        override val icon: Image? = null
        override val headline: String? = null
        override val advertiser: String? = null
        override val body: String? = null
        override fun destroy() {}
    }

    /**
     * uniqueId is the length of the league name: 3 for both AFF and EPL, and 8 for V.League. The
     * away score is null.
     */
    private fun match(code: Int, league: String, start: Long, hasLinks: Boolean = true) = Match(
        hasLinks = hasLinks,
        tournament = Tournament(name = league, uniqueId = league.length),
        event = Event(startTimestamp = start, status = Status(code), homeScore = Score(2), awayScore = Score(null))
    )

    @Test
    fun finishedCodesScoreAndStatusText() {
        assertFalse(match(100, "V.League", 0).isNotFinish())
        assertFalse(match(70, "V.League", 0).isNotFinish())
        assertTrue(match(6, "V.League", 0).isNotFinish())
        assertEquals("2 - 0", match(6, "V.League", 0).matchStatus)
        // With no links and code 0, the home score text is empty.
        assertEquals("", match(0, "V.League", 0, hasLinks = false).homeScore)
    }

    @Test
    fun groupsKeepFirstSeenOrder() {
        val group = MatchListGroup(matches = listOf(match(0, "AFF", 10), match(0, "EPL", 20), match(0, "AFF", 20)))
        val byLeague = group.getMatchListLeagueGroup()!!
        assertEquals(listOf("AFF", "EPL"), byLeague.map { it.title })
        assertEquals(listOf(2, 1), byLeague.map { it.matches!!.size })
        // Hour groups are titled by start time: 10, then 20, which holds both later matches.
        assertEquals(listOf("10", "20"), group.getMatchListHourLeagueGroup()!!.map { it.title })
    }

    @Test
    fun adsGoMidArticleThenAtEndAndTextOnlyKeepsParagraphs() {
        val ads = List(3) { Ad() }
        val items = listOf("p", "i", "p", "v").map { ArticleItem(type = it) }
        val all = ArticleDetailWithAds(items, ads).getArticleItems(false)
        // Of the four items, the first ad follows the second item and the second ad follows the
        // last item. The third ad is not used.
        assertEquals(listOf(items[0], items[1], ads[0], items[2], items[3], ads[1]), all)
        val text = ArticleDetailWithAds(items, ads.take(1)).getArticleItems(true)
        // Text-only mode keeps only the p items, with one ad after the first of them.
        assertEquals(listOf(items[0], ads[0], items[2]), text)
    }
}
