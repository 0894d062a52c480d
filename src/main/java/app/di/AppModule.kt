/*
 * Registers the app's dependency graph as a single Koin module, appModule, which must be loaded
 * into Koin before any get or inject call can resolve these types. Each entry binds the type in
 * angle brackets to a definition object from package app.di, so callers must request that exact
 * type. Entries have three lifetimes: shared singletons for network services, configuration,
 * dispatchers, casting and billing; fresh factory instances for repositories, adapters and
 * wrappers; and view models tied to an Android ViewModelStoreOwner. Declaration order does not set
 * creation order, because Koin builds each dependency only when it is first requested.
 */
package app.di

import app.adapters.ApiAdapter
import app.core.AlertBuilder
import app.articledetail.ArticleDetailRepository
import app.config.RatingPreferences
import app.config.RemoteConfigProvider
import app.coroutines.DispatcherProvider
import app.favorite.FavoriteRepository
import app.highlights.HighlightRepository
import app.live.LiveRepository
import app.matchdetail.MatchDetailRepository
import app.matches.MatchRepository
import app.news.NewsRepository
import app.repository.FastFootballRepository
import app.repository.ZingRepository
import app.schedule.ScheduleRepository
import app.serviceadapter.ServiceAdapter
import app.standings.StandingsRepository
import app.team.TeamRepository
import app.services.ApiHolder
import app.services.MatchApi
import app.services.SsService
import app.services.VnExpressApi
import app.services.ZingNewsApi
import app.videos.VideoRepository
import app.viewmodels.ArticleDetailViewModel
import app.viewmodels.ArticlePagingViewModel
import app.viewmodels.EventsViewModel
import app.viewmodels.HomeTabViewModel
import app.viewmodels.IncidentGoalsViewModel
import app.viewmodels.LivePlayerViewModel
import app.viewmodels.LiveLinksViewModel
import app.viewmodels.MatchHighlightsViewModel
import app.viewmodels.MatchInfoViewModel
import app.viewmodels.MatchListViewModel
import app.viewmodels.HighlightListViewModel
import app.viewmodels.MatchMediasViewModel
import app.viewmodels.IncidentsViewModel
import app.viewmodels.ResultViewModel
import app.viewmodels.VideoListViewModel
import app.wrappers.ServiceWrapper
import com.google.android.gms.cast.framework.CastContext
import com.melvavel.lovevn.services.BillingService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    // A single keeps one instance for the life of the Koin container. It is built lazily on first
    // request and reused by every later get, so any state held in these objects is shared across
    // screens.
    single<SsService>(definition = SofaScoreApiDefinition)

    single<ZingNewsApi>(definition = ZingNewsApiDefinition)

    single<VnExpressApi>(definition = VnExpressApiDefinition)

    single<RemoteConfigProvider>(definition = RemoteConfigDefinition)

    single<RatingPreferences>(definition = RatingPreferencesDefinition)

    single<ZingRepository>(definition = ZingRepositoryDefinition)

    single<CastContext>(definition = CastContextDefinition)

    // This is bound as MatchApi even though the definition is named FastFootballApiDefinition.
    // Injection sites must therefore ask for MatchApi, because asking for any other type fails at
    // runtime with no matching definition.
    single<MatchApi>(definition = FastFootballApiDefinition)

    single<FastFootballRepository>(definition = FastFootballRepositoryDefinition)

    single<ApiHolder>(definition = ApiHolderDefinition)

    single<ServiceProvider>(definition = ServiceProviderDefinition)

    single<DispatcherProvider>(definition = DispatcherProviderDefinition)

    single<BillingService>(definition = BillingServiceDefinition)

    // A factory builds a new instance on every request, so two consumers of AlertBuilder or of any
    // repository below never share one. Anything cached inside such an instance lives only as long
    // as its consumer.
    factory<AlertBuilder>(definition = AlertBuilderDefinition)

    factory<ArticleDetailRepository>(definition = ArticleDetailRepositoryDefinition)

    factory<NewsRepository>(definition = NewsRepositoryDefinition)

    factory<MatchRepository>(definition = MatchRepositoryDefinition)

    factory<MatchDetailRepository>(definition = MatchDetailRepositoryDefinition)

    factory<VideoRepository>(definition = VideoRepositoryDefinition)

    factory<HighlightRepository>(definition = HighlightRepositoryDefinition)

    factory<ScheduleRepository>(definition = ScheduleRepositoryDefinition)

    factory<LiveRepository>(definition = LiveRepositoryDefinition)

    factory<StandingsRepository>(definition = StandingsRepositoryDefinition)

    factory<TeamRepository>(definition = TeamRepositoryDefinition)

    factory<FavoriteRepository>(definition = FavoriteRepositoryDefinition)

    factory<ApiAdapter>(definition = ApiAdapterDefinition)

    factory<ServiceAdapter>(definition = ServiceAdapterDefinition)

    factory<ServiceWrapper>(definition = ServiceWrapperDefinition)

    // View model entries go through the Android ViewModelProvider. The same owner and key get back
    // the same instance, which survives configuration changes and is cleared along with its owner.
    viewModel<ResultViewModel>(definition = ResultViewModelDefinition)

    viewModel<ArticlePagingViewModel>(definition = ArticlePagingViewModelDefinition)

    viewModel<VideoListViewModel>(definition = VideoListViewModelDefinition)

    viewModel<MatchListViewModel>(definition = MatchListViewModelDefinition)

    viewModel<HighlightListViewModel>(definition = HighlightListViewModelDefinition)

    // This definition and those for MatchInfoViewModel, LiveLinksViewModel,
    // MatchHighlightsViewModel, MatchMediasViewModel, IncidentsViewModel and IncidentGoalsViewModel read caller
    // parameters by position. Callers must pass parametersOf in the expected order.
    viewModel<ArticleDetailViewModel>(definition = ArticleDetailViewModelDefinition)

    // The instance is keyed by owner and class, not by parameters. Requesting it again from the
    // same owner with different parametersOf values returns the existing instance, and the new
    // values are ignored.
    viewModel<MatchInfoViewModel>(definition = MatchInfoViewModelDefinition)

    viewModel<LiveLinksViewModel>(definition = LiveLinksViewModelDefinition)

    viewModel<MatchHighlightsViewModel>(definition = MatchHighlightsViewModelDefinition)

    viewModel<LivePlayerViewModel>(definition = LivePlayerViewModelDefinition)

    viewModel<EventsViewModel>(definition = EventsViewModelDefinition)

    viewModel<HomeTabViewModel>(definition = HomeTabViewModelDefinition)

    viewModel<MatchMediasViewModel>(definition = MatchMediasViewModelDefinition)

    viewModel<IncidentsViewModel>(definition = IncidentsViewModelDefinition)

    viewModel<IncidentGoalsViewModel>(definition = IncidentGoalsViewModelDefinition)
}
