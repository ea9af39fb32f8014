/*
 * Builds the ordered list of sections for the mission control screen and turns taps inside them
 * into one-shot events. Two paging streams, wallet activities and creators' new videos, feed the
 * activities and creators sections. The init block publishes the sections through creatorsState
 * and starts three watchers. Each section callback logs an analytics event, or not, and then fires
 * one SingleLiveEvent for the screen to observe.
 */
package co.mellaren.app.mission_control

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import androidx.paging.liveData
import androidx.paging.map
import app.firebase.RemoteConfigManager
import app.firebase.UserSession
import app.interactors.FollowUserInteractor
import app.interactors.MyChatsRepository
import app.paging.MyActivitiesPagingSource
import app.paging.MyCreatorsNewVideosPagingSource
import app.activity.FeedAction as ActivityRowAction
import app.base.BaseViewModel
import app.missioncontrol.creators.cache.CreatorsDataSource
import app.dashboard.model.DashboardItem as CreatorItem
import app.dashboard.state.Activity as ActivitiesSection
import app.dashboard.state.ImageNavigation as BannerState
import app.dashboard.state.ActivityAction as CreatorsSection
import app.dashboard.state.ViewState as MissionControlSection
import app.dashboard.state.EarningsState as SubscribersSection
import app.dashboard.state.BalanceState as WalletSection
import app.ui.util.SingleLiveEvent
import co.mellaren.apollo.ApolloService
import co.mellaren.app.video_feed.model.VideoFeedType
import co.mellaren.core.models.CreatorNewVideosData
import co.mellaren.core.models.Huddle
import co.mellaren.core.models.remote_config.FRCMissionControlBanner
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch

class MissionControlViewModel(val accountManager: UserSession,
                              val firebaseConfigManager: RemoteConfigManager,
                              val apolloService: ApolloService,
                              private val missionControlMyCreatorsCache: CreatorsDataSource)
    : BaseViewModel() {

    /**
     * These are set by the pager factories each time a new paging source is created, so they refer
     * to the latest source rather than the first.
     */
    var walletPagingSource: MyActivitiesPagingSource? = null
    var notificationsLoader: MyCreatorsNewVideosPagingSource? = null

    val creatorsState = MutableLiveData<List<MissionControlSection>>()
    val deeplinkEvent = SingleLiveEvent<String>()
    val subscribersClickEvent = SingleLiveEvent<Unit>()
    val videoFeedEvent = SingleLiveEvent<VideoFeedType>()
    val allActivitiesClickEvent = SingleLiveEvent<Unit>()
    val userIdEvent = SingleLiveEvent<String>()
    val errorEvent = SingleLiveEvent<String>()
    val walletClickEvent = SingleLiveEvent<Unit>()
    val bannerClickEvent = SingleLiveEvent<Unit>()
    val huddleEvent = SingleLiveEvent<Huddle>()
    val titleState = MutableLiveData<String>()
    val refreshState = MutableLiveData<Boolean>()
    val pageCounter = MutableLiveData<Long>()
    val limitState = MutableLiveData<Int>()
    val ratioState = MutableLiveData<Double>()

    /**
     * The page size of 5 appears both in PagingConfig and in the source's constructor. The stream
     * is cached in viewModelScope before rows are mapped with toActivityRow and dropped by
     * isActivityRowShown, so filtered rows never reach the UI.
     */
    val walletPagingData = Pager(
        PagingConfig(pageSize = 5),
        pagingSourceFactory = {
            MyActivitiesPagingSource(viewModelScope, apolloService, 5).also { walletPagingSource = it }
        }
    ).liveData.cachedIn(viewModelScope).map { pagingData ->
        pagingData.map { toActivityRow(it) }.filter { isActivityRowShown(it) }
    }
    /**
     * After each page of videos is mapped to creator items, a CreatorItem.Empty header is put
     * ahead of the first item.
     */
    val notificationsPagingData = Pager(
        PagingConfig(pageSize = 15),
        pagingSourceFactory = {
            MyCreatorsNewVideosPagingSource(apolloService, viewModelScope).also { notificationsLoader = it }
        }
    ).liveData.cachedIn(viewModelScope).map { pagingData ->
        pagingData.map { toCreatorItem(it) }
    }.map { it.insertHeaderItem(item = CreatorItem.Empty) }

    private val feedRepository = MyChatsRepository(apolloService, accountManager)
    val walletRepository = FollowUserInteractor(apolloService)

    /**
     * The wallet section watches pageCounter, and a tap logs an analytics event before
     * onWalletClick runs.
     */
    val walletSection = WalletSection(pageCounter) {
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).logEvent("missioncontrol_selected_wallet", Bundle())
        onWalletClick()
    }
    // Absent when remote config has no banner
    val bannerState = firebaseConfigManager.getJsonValue(firebaseConfigManager.remoteConfig, "mission_control_banner", FRCMissionControlBanner::class.java)
        ?.let {
            // A banner with no imageUrl gets an empty string. On a tap with no deeplinkUrl, the
            // lambda returns without setting deeplinkEvent.
            BannerState(it.imageUrl.orEmpty()) { deeplinkEvent.value = it.deeplinkUrl ?: return@BannerState }
        }
    /**
     * A tap here logs an analytics event and then fires allActivitiesClickEvent.
     */
    val subscribersSection = SubscribersSection(limitState, ratioState) {
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).logEvent("missioncontrol_selected_subscribers", Bundle())
        allActivitiesClickEvent.setUnitValue()
    }
    /**
     * Each creator id is paired with a flag that is true only when the cache reports zero unseen
     * videos. For example, ids a and b with unseen counts 0 and 3 give flags true and false. The
     * trailing lambda fires subscribersClickEvent.
     */
    val creatorsSection = CreatorsSection(notificationsPagingData, { creatorIds: List<String> ->
        videoFeedEvent.value = VideoFeedType.UsersNewVideos(creatorIds.map {
            CreatorNewVideosData(it, missionControlMyCreatorsCache.getUnseenCount(it) == 0)
        })
    }, { userId: String ->
        videoFeedEvent.value = VideoFeedType.UserNewVideos(CreatorNewVideosData(userId, missionControlMyCreatorsCache.getUnseenCount(userId) == 0))
    }) {
        subscribersClickEvent.setUnitValue()
    }
    /**
     * Row actions go to onAction. The trailing click logs an analytics event and fires
     * bannerClickEvent.
     */
    val activitiesSection = ActivitiesSection(walletPagingData, refreshState, ::onAction) {
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).logEvent("missioncontrol_selected_all_activities", Bundle())
        bannerClickEvent.setUnitValue()
    }

    /**
     * Each action kind sets exactly one event, except FollowUser, which starts a coroutine for
     * followUser instead.
     */
    fun onAction(action: ActivityRowAction) {
        when (action) {
            is ActivityRowAction.FollowUser -> viewModelScope.launch { followUser(action) }
            is ActivityRowAction.OpenProfile -> userIdEvent.value = action.userId
            is ActivityRowAction.OpenVideo -> errorEvent.value = action.videoId
            is ActivityRowAction.None -> walletClickEvent.setUnitValue()
            is ActivityRowAction.OpenHuddle -> huddleEvent.value = action.huddle
        }
    }

    /**
     * Property initializers run in declaration order before this block, so every section is
     * already built here. listOfNotNull drops bannerState when remote config has no banner,
     * leaving four sections instead of five. Each watcher runs in its own coroutine, so they run
     * concurrently.
     */
    init {
        creatorsState.value = listOfNotNull(walletSection, bannerState, subscribersSection, creatorsSection, activitiesSection)
        viewModelScope.launch { setupWatchers() }
        viewModelScope.launch { hasUnreadWatcher() }
        viewModelScope.launch { userStatsWatcher() }
    }

}
