package app.di

import app.di.registry.ScopeRegistry
import core.KoinContainer
import koin.KoinAware
import koincontext.GlobalKoin

class KoinServiceProvider : ServiceProvider, KoinAware {
  /**
   * The global container is read on every access. Calls therefore throw IllegalStateException
   * until it is started.
   */
  override val koin: KoinContainer get() = GlobalKoin.instance ?: throw IllegalStateException("KoinApplication has not been started")
  /**
   * Every getter resolves from the root scope with no qualifier and no parameters. Whether a call
   * returns a new or shared instance depends on the binding. A registry that is not a
   * ScopeRegistry, or a binding of another type, fails the cast.
   */
  override fun getMatchRepository(): match.MatchRepository = (koin.scopeRegistry as ScopeRegistry).getRootScope().resolve(null, match.MatchRepository::class, null) as match.MatchRepository
  override fun getNewsRepository(): news.NewsRepository = (koin.scopeRegistry as ScopeRegistry).getRootScope().resolve(null, news.NewsRepository::class, null) as news.NewsRepository
  override fun getHighlightRepository(): highlight.HighlightRepository = (koin.scopeRegistry as ScopeRegistry).getRootScope().resolve(null, highlight.HighlightRepository::class, null) as highlight.HighlightRepository
  override fun getArticleDetailRepository(): articledetail.ArticleDetailRepository = (koin.scopeRegistry as ScopeRegistry).getRootScope().resolve(null, articledetail.ArticleDetailRepository::class, null) as articledetail.ArticleDetailRepository
  override fun getLeagueRepository(): league.LeagueRepository = (koin.scopeRegistry as ScopeRegistry).getRootScope().resolve(null, league.LeagueRepository::class, null) as league.LeagueRepository
  override fun getStandingRepository(): standing.StandingRepository = (koin.scopeRegistry as ScopeRegistry).getRootScope().resolve(null, standing.StandingRepository::class, null) as standing.StandingRepository
  override fun getVideoRepository(): video.VideoRepository = (koin.scopeRegistry as ScopeRegistry).getRootScope().resolve(null, video.VideoRepository::class, null) as video.VideoRepository
  override fun getMatchListRepository(): matchlist.MatchListRepository = (koin.scopeRegistry as ScopeRegistry).getRootScope().resolve(null, matchlist.MatchListRepository::class, null) as matchlist.MatchListRepository
  override fun getArticleRepository(): article.ArticleRepository = (koin.scopeRegistry as ScopeRegistry).getRootScope().resolve(null, article.ArticleRepository::class, null) as article.ArticleRepository
}
