/*
 * Declares one getter per repository, so callers obtain their data sources through this interface
 * instead of building them; the Koin-backed implementation resolves each on demand.
 */
package app.di

import app.articledetail.ArticleDetailRepository
import app.highlights.HighlightRepository
import app.live.LiveRepository
import app.matchdetail.MatchDetailRepository
import app.matches.MatchRepository
import app.news.NewsRepository
import app.schedule.ScheduleRepository
import app.standings.StandingsRepository
import app.videos.VideoRepository

interface ServiceProvider {
  fun getMatchRepository(): MatchRepository
  fun getNewsRepository(): NewsRepository
  fun getHighlightRepository(): HighlightRepository
  fun getArticleDetailRepository(): ArticleDetailRepository
  fun getScheduleRepository(): ScheduleRepository
  fun getStandingsRepository(): StandingsRepository
  fun getVideoRepository(): VideoRepository
  fun getLiveRepository(): LiveRepository
  fun getMatchDetailRepository(): MatchDetailRepository
}
