package app.di

/**
 * One accessor per repository. Whether instances are shared is left to the implementation.
 */
interface ServiceProvider {
  fun getMatchRepository(): match.MatchRepository
  fun getNewsRepository(): news.NewsRepository
  fun getHighlightRepository(): highlight.HighlightRepository
  fun getArticleDetailRepository(): articledetail.ArticleDetailRepository
  fun getLeagueRepository(): league.LeagueRepository
  fun getStandingRepository(): standing.StandingRepository
  fun getVideoRepository(): video.VideoRepository
  fun getMatchListRepository(): matchlist.MatchListRepository
  fun getArticleRepository(): article.ArticleRepository
}
