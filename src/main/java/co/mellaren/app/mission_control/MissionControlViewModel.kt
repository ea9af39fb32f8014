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
import client.android.ui.activity.ActivityRowAction
import app.base.BaseViewModel
import client.android.ui.missioncontrol.cache.CreatorsDataSource
import client.android.ui.missioncontrol.creators.CreatorItem
import client.android.ui.missioncontrol.followUser
import client.android.ui.missioncontrol.hasUnreadWatcher
import client.android.ui.missioncontrol.isActivityRowShown
import client.android.ui.missioncontrol.sections.ActivitiesSection
import client.android.ui.missioncontrol.sections.BannerState
import client.android.ui.missioncontrol.sections.CreatorsSection
import client.android.ui.missioncontrol.sections.MissionControlSection
import client.android.ui.missioncontrol.sections.SubscribersSection
import client.android.ui.missioncontrol.sections.WalletSection
import client.android.ui.missioncontrol.setupWatchers
import client.android.ui.missioncontrol.toActivityRow
import client.android.ui.missioncontrol.toCreatorItem
import client.android.ui.missioncontrol.userStatsWatcher
import app.ui.util.SingleLiveEvent
import co.mellaren.apollo.ApolloService
import co.mellaren.app.video_feed.model.VideoFeedType
import co.mellaren.core.models.CreatorNewVideosData
import co.mellaren.core.models.Huddle
import co.mellaren.core.models.remote_config.FRCMissionControlBanner
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch

/**
 * Builds the mission control screen as a fixed list of sections backed by paging and LiveData.
 */
class MissionControlViewModel(private val accountManager: UserSession,
                              val firebaseConfigManager: RemoteConfigManager,
                              private val apolloService: ApolloService,
                              private val missionControlMyCreatorsCache: CreatorsDataSource)
    : BaseViewModel() {

    /**
     * Set by the pager factory each time a source is created, so it holds only the most recent
     * source.
     */
    private var walletPagingSource: MyActivitiesPagingSource? = null
    private var notificationsLoader: MyCreatorsNewVideosPagingSource? = null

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
     * The page size of 5 matches the load size given to the source.
     */
    val walletPagingData = Pager(
        PagingConfig(pageSize = 5),
        pagingSourceFactory = {
            MyActivitiesPagingSource(viewModelScope, apolloService, 5).also { walletPagingSource = it }
        }
    ).liveData.cachedIn(viewModelScope).map { pagingData ->
        pagingData.map { toActivityRow(it) }.filter { isActivityRowShown(it) }
    }
    val notificationsPagingData = Pager(
        PagingConfig(pageSize = 15),
        pagingSourceFactory = {
            MyCreatorsNewVideosPagingSource(apolloService, viewModelScope).also { notificationsLoader = it }
        }
    ).liveData.cachedIn(viewModelScope).map { pagingData ->
        pagingData.map { toCreatorItem(it) }
    }.map { it?.insertHeaderItem(item = CreatorItem.Header) }

    private val feedRepository = MyChatsRepository(apolloService, accountManager)
    private val walletRepository = FollowUserInteractor(apolloService)

    val walletSection = WalletSection(pageCounter) {
        Firebase.analytics.logEvent("missioncontrol_selected_wallet", Bundle())
        onWalletClick()
    }
    // Absent when remote config has no banner
    val bannerState = firebaseConfigManager.getJsonValue(firebaseConfigManager.remoteConfig, "mission_control_banner", FRCMissionControlBanner::class.java)
        ?.let {
            // With no deeplinkUrl, the click returns early and sends no event.
            BannerState(it.imageUrl) { deeplinkEvent.value = it.deeplinkUrl ?: return@BannerState }
        }
    val subscribersSection = SubscribersSection(limitState, ratioState) {
        Firebase.analytics.logEvent("missioncontrol_selected_subscribers", Bundle())
        allActivitiesClickEvent.call()
    }
    val creatorsSection = CreatorsSection(notificationsPagingData, { creatorIds: List<String> ->
        videoFeedEvent.value = VideoFeedType.UsersNewVideos(creatorIds.map {
            // A creator is flagged when the cache holds a count of zero for it.
            CreatorNewVideosData(it, missionControlMyCreatorsCache.cachedCount(it) == 0)
        })
    }, { userId: String ->
        videoFeedEvent.value = VideoFeedType.UserNewVideos(CreatorNewVideosData(userId, missionControlMyCreatorsCache.cachedCount(userId) == 0))
    }) {
        subscribersClickEvent.call()
    }
    /**
     * onAction is passed by reference, so row actions from this section reach the when below.
     */
    val activitiesSection = ActivitiesSection(walletPagingData, refreshState, ::onAction) {
        Firebase.analytics.logEvent("missioncontrol_selected_all_activities", Bundle())
        bannerClickEvent.call()
    }

    fun onAction(action: ActivityRowAction) {
        when (action) {
            is ActivityRowAction.FollowUser -> viewModelScope.launch { followUser(action) }
            is ActivityRowAction.OpenProfile -> userIdEvent.value = action.userId
            is ActivityRowAction.OpenVideo -> errorEvent.value = action.videoId
            is ActivityRowAction.Wallet -> walletClickEvent.call()
            is ActivityRowAction.OpenHuddle -> huddleEvent.value = action.huddle
        }
    }

    /**
     * This runs after every property initializer above, so all sections already exist here.
     */
    init {
        // The list order is the order the sections appear in. listOfNotNull drops bannerState when
        // no banner is configured.
        creatorsState.value = listOfNotNull(walletSection, bannerState, subscribersSection, creatorsSection, activitiesSection)
        // Each watcher gets its own coroutine, so none has to wait for another to finish; all are
        // cancelled with viewModelScope.
        viewModelScope.launch { setupWatchers() }
        viewModelScope.launch { hasUnreadWatcher() }
        viewModelScope.launch { userStatsWatcher() }
    }

}
