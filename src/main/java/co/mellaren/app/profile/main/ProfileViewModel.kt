/*
 * Backs a user profile screen. It reads the profile owner's id from saved state, loads the profile
 * once at creation and exposes follow, subscribe, share, giveaway and video-list state as LiveData
 * for the UI to observe. Profile results go to the base class's handler together with a
 * UserUpdateHandler, while follow clicks move followState through a pending state before and after
 * the network call. Two paged lists, the owner's videos and liked videos, are built once and
 * cached in the view model's scope, and selectedTab picks which one currentTabVideos forwards.
 * One-shot signals such as toast text, subscribe requests and share links are SingleLiveEvents,
 * and lasting UI state uses MutableLiveData.
 */
package co.mellaren.app.profile.main

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import co.mellaren.apollo.ApolloService
import co.mellaren.app.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.app.video_feed.model.VideoFeedType
import co.mellaren.core.models.Huddle
import co.mellaren.core.models.Transfer
import co.mellaren.core.models.User
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import app.firebase.RemoteConfigManager
import app.firebase.UserSession
import app.user.cache.UserCacheUpdater
import app.interactors.BlockUserInteractor
import app.interactors.ClaimGiveawayInteractor
import app.interactors.SyroRelInteractor
import app.interactors.FollowUserInteractor
import app.interactors.GetUserProfileInteractor
import app.interactors.JoinHuddleInteractor
import app.interactors.ReportUserInteractor
import app.interactors.StripeCustomerPortalInteractor
import app.interactors.UserDeepLinkInteractor
import app.paging.LikedVideosPagingSource
import app.paging.VideosPagingSource
import app.base.BaseViewModel
import app.syrorel.SyroRelPresets
import app.ui.video.thumbnail.VideoRow
import app.theme.GradientType
import app.preferences.AppPreferences
import app.profile.ui.UserUpdateHandler
import app.profile.ui.UnfollowAction
import app.discovery.model.FollowState
import app.norvetro.SubscriptionState
import app.ui.util.SingleLiveEvent
import app.profile.SafeUserProfile

class ProfileViewModel(
    val apolloService: ApolloService,
    val firebaseManager: RemoteConfigManager,
    val accountManager: UserSession,
    val prefManager: AppPreferences,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Required argument: construction fails with IllegalArgumentException when the saved state has
     * no userId, so later code can use it without a null check.
     */
    val userId: String = savedStateHandle["userId"] ?: throw IllegalArgumentException("userId must be provided")
    /**
     * Optional and mutable; it stays null when no deepLink entry was saved.
     */
    var deepLink: String? = savedStateHandle["deepLink"]

    val getUserProfileInteractor = GetUserProfileInteractor(apolloService)
    val followRepository = FollowUserInteractor(apolloService)
    val subscriptionRepository = BlockUserInteractor(apolloService)
    val videoRepository = ReportUserInteractor(apolloService)
    val feedRepository = SyroRelInteractor(apolloService)
    val giveawayRepository = UserDeepLinkInteractor(apolloService)
    val claimGiveawayUseCase = ClaimGiveawayInteractor(apolloService)
    val transferRepository = StripeCustomerPortalInteractor(apolloService)
    val huddleRepository = UserCacheUpdater(apolloService)
    val likeRepository = JoinHuddleInteractor(apolloService)

    /**
     * Read by the click handlers: onFollowClick skips the followedUser emission while this is
     * null, whereas onSubscribeClick dereferences it with !! and so throws if it is still null.
     */
    var currentUser: User? = null
    var currentHuddle: Huddle? = null
    val toastMessage = SingleLiveEvent<String>()
    val errorMessage = SingleLiveEvent<String>()
    val pageState = MutableLiveData<SafeUserProfile>()
    val pageTitle = MutableLiveData<String>()
    val tags = SingleLiveEvent<List<String>>()
    /**
     * Read-only view of tags, so observers cannot post values themselves.
     */
    val tagsLive: LiveData<List<String>> = tags
    val profileDetails = SingleLiveEvent<SyroRelPresets>()
    val loading = MutableLiveData<Boolean>()
    val refreshEvent = SingleLiveEvent<Unit>()
    val refreshing = MutableLiveData<Boolean>()
    val followState = MutableLiveData<FollowState>()
    val subscriptionState = MutableLiveData<SubscriptionState>()
    val userLive = SingleLiveEvent<User>()
    val subscribeRequest = SingleLiveEvent<String>()
    val subscribeEvent = SingleLiveEvent<Unit>()
    val followedUser = SingleLiveEvent<User>()
    val shareLink = SingleLiveEvent<String>()
    val feedType = SingleLiveEvent<VideoFeedType>()
    val showGiveaway = MutableLiveData<Boolean>()
    val giveawayData = SingleLiveEvent<GiveawayData>()
    val giveawayEvent = SingleLiveEvent<Unit>()
    /**
     * Starts collapsed; toggleExpanded flips it.
     */
    val expanded = MutableLiveData(false)
    val shareText = SingleLiveEvent<String>()
    val huddleLive = SingleLiveEvent<Huddle>()

    // Subscribing takes precedence; following is only offered when no subscription is available.
    val subscribeButtonState: LiveData<SubscribeButtonState> =
        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.combine(followState, subscriptionState).map { pair ->
            if (pair.second == SubscriptionState.NOT_SUBSCRIBED) {
                // For example, NOT_SUBSCRIBED gives SUBSCRIBE whatever the follow state.
                // NOT_AVAILABLE with NOT_FOLLOWING gives FOLLOW. NOT_AVAILABLE with FOLLOWING or
                // IN_PROGRESS, or any other subscription state, gives NONE.
                SubscribeButtonState.SUBSCRIBE
            } else if (pair.second == SubscriptionState.NOT_AVAILABLE && pair.first == FollowState.NOT_FOLLOWING) {
                SubscribeButtonState.FOLLOW
            } else {
                SubscribeButtonState.NONE
            }
        }
    val joinState = MutableLiveData(PrimaryActionState.NONE)
    /**
     * Loads pages of 15 rows. The pager factory builds a fresh VideosPagingSource on each
     * invalidation, and cachedIn shares the loaded pages among observers for as long as
     * viewModelScope lives.
     */
    val videos: LiveData<PagingData<VideoRow>> =
        Pager(PagingConfig(pageSize = 15)) { VideosPagingSource(apolloService, userId, viewModelScope) }
            .liveData
            .cachedIn(viewModelScope)
            .map { pagingData ->
                pagingData.map { paginatedVideo ->
                    VideoRow(
                        paginatedVideo.video.id,
                        paginatedVideo.video.placeholderUrl,
                        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toSafeUserProfile(paginatedVideo.video.creator),
                        paginatedVideo.video.creator.id,
                        paginatedVideo.cursor,
                        paginatedVideo.video.isForSubscribersOnly && !paginatedVideo.video.creator.isSubscribed
                    )
                }
            }
    /**
     * Same paging setup as videos, but it uses LikedVideosPagingSource and builds rows without the
     * lock flag argument.
     */
    val likedVideos: LiveData<PagingData<VideoRow>> =
        Pager(PagingConfig(pageSize = 15)) { LikedVideosPagingSource(apolloService, userId, viewModelScope) }
            .liveData
            .cachedIn(viewModelScope)
            .map { pagingData ->
                pagingData.map { paginatedVideo ->
                    VideoRow(
                        paginatedVideo.video.id,
                        paginatedVideo.video.placeholderUrl,
                        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toSafeUserProfile(paginatedVideo.video.creator),
                        paginatedVideo.video.creator.id,
                        paginatedVideo.cursor
                    )
                }
            }
    val selectedTab = MutableLiveData(ProfileTab.USER_VIDEOS)
    /**
     * switchMap swaps the observed source whenever the tab changes, so only the selected list
     * reaches observers.
     */
    val currentTabVideos: LiveData<PagingData<VideoRow>> = selectedTab.switchMap { profileTab ->
        when (profileTab) {
            ProfileTab.USER_VIDEOS -> videos
            ProfileTab.USER_LIKED_VIDEOS -> likedVideos
        }
    }
    val showcaseState = MutableLiveData<GradientType>()

    init {
        // The analytics event is logged only after the profile request and handleSuccess have
        // returned, because both run in the same coroutine.
        viewModelScope.launch {
            getUserProfileInteractor.getUserProfile(userId)
                .let { result ->
                    handleSuccess(result, false, UserUpdateHandler(this@ProfileViewModel))
                }

            // The analytics instance is taken from the default FirebaseApp, so Firebase must
            // already be initialised when this view model is created.
            FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).logEvent("opened_profile", Bundle().apply {
                putString("userId", userId)
            })
        }
    }

    fun onFollowClick() {
        // Only the two settled states act. While the state is IN_PROGRESS a tap does nothing,
        // which keeps a second follow request from starting before the first finishes.
        if (followState.value == FollowState.NOT_FOLLOWING) {
            viewModelScope.launch {
                // Set before the request so that the button shows the pending call and further
                // taps are ignored.
                followState.value = FollowState.IN_PROGRESS
                handleComplete(followRepository.follow(userId)) { isFollowing ->
                    followState.value = if (isFollowing) FollowState.FOLLOWING else FollowState.NOT_FOLLOWING
                    val user = currentUser
                    if (user != null) {
                        followedUser.value = user
                    }
                }
            }
        } else if (followState.value == FollowState.FOLLOWING) {
            // Unfollowing is handed to UnfollowAction, which receives this view model.
            viewModelScope.launch { UnfollowAction(this@ProfileViewModel).execute() }
        }
    }

    fun toggleExpanded() {
        // A null value counts as collapsed, so the first toggle expands.
        expanded.value = !(expanded.value ?: false)
    }

    fun onSubscribeClick() {
        // When not subscribed, the UI is asked to start a subscription for the current user's id.
        // In every other state, including null, subscribeEvent fires instead.
        if (subscriptionState.value == SubscriptionState.NOT_SUBSCRIBED) {
            subscribeRequest.value = currentUser!!.id
        } else {
            subscribeEvent.call()
        }
    }

    /**
     * Tabs of the profile video list; each carries the string resource for its title.
     */
    enum class ProfileTab(@StringRes val titleRes: Int) {
        USER_VIDEOS(R.string.profile_user_videos), USER_LIKED_VIDEOS(R.string.profile_user_liked_videos);
    }

    enum class SubscribeButtonState {
        SUBSCRIBE, FOLLOW, NONE
    }

    enum class PrimaryActionState {
        JOIN, OPEN, NONE
    }

    /**
     * Pairs a giveaway transfer with an optional user photo string for the giveaway UI.
     */
    data class GiveawayData(val transfer: Transfer.GiveawayTransfer, val userPhoto: String?)
}
