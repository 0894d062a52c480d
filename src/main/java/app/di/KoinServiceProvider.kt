/*
 * Resolves each repository from the Koin container on every call, so whether a caller gets a
 * shared or a fresh instance depends on each type's Koin definition; a missing definition fails at
 * the call, not at construction.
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
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Holds no state; each get() takes its type argument from the getter's return type.
 */
class KoinServiceProvider : ServiceProvider, KoinComponent {
  override fun getMatchRepository(): MatchRepository = get()
  override fun getNewsRepository(): NewsRepository = get()
  override fun getHighlightRepository(): HighlightRepository = get()
  override fun getArticleDetailRepository(): ArticleDetailRepository = get()
  override fun getScheduleRepository(): ScheduleRepository = get()
  override fun getStandingsRepository(): StandingsRepository = get()
  override fun getVideoRepository(): VideoRepository = get()
  override fun getLiveRepository(): LiveRepository = get()
  override fun getMatchDetailRepository(): MatchDetailRepository = get()
}
