/*
 * Keeps the signed-in user's own profile screen state: profile fields mirrored from the session's
 * user flow, and two paged video lists. Each list comes from a Pager whose source is keyed on the
 * current user's id; it is cached in viewModelScope and then mapped to VideoRow items.
 * currentItems shows whichever list selectedTab names, so the UI only ever observes one paged
 * stream.
 */
package co.mellaren.app.my_profile.main

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import app.firebase.UserSession
import app.paging.LikedVideosPagingSource
import app.paging.VideosPagingSource
import app.ActivityMapper
import app.base.BaseViewModel
import app.theme.GradientType
import app.preferences.AppPreferences
import app.ui.util.SingleLiveEvent
import app.ui.video.thumbnail.VideoRow
import co.mellaren.apollo.ApolloService
import co.mellaren.app.R
import co.mellaren.app.dortezo.personal_message.toSafeUserProfile
import co.mellaren.app.video_feed.model.VideoFeedType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MyProfileViewModel @Inject constructor(
        private val apolloService: ApolloService,
        val accountManager: UserSession,
        prefManger: AppPreferences
) : BaseViewModel() {

    /**
     * titleRes is the string resource used as the tab's label.
     */
    enum class ProfileTab(@StringRes val titleRes: Int) {
        USER_VIDEOS(R.string.user_videos),
        USER_LIKED_VIDEOS(R.string.user_liked_videos)
    }

    val displayName = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    val photo = MutableLiveData<String>()
    val bio = MutableLiveData<String>()
    val verified = MutableLiveData<Boolean>()
    val isToggled = MutableLiveData(false)

    val refreshEvent = SingleLiveEvent<Unit>()
    val navigateEvent = SingleLiveEvent<Unit>()
    val feedTypeEvent = SingleLiveEvent<VideoFeedType>()

    /**
     * The source factory reads accountManager.currentUser.id each time Paging builds a new source,
     * so a refresh uses the id current at that moment. cachedIn keeps loaded pages alive for the
     * ViewModel's lifetime.
     */
    private val videos = Pager(
        PagingConfig(pageSize = 15)
    ) { VideosPagingSource(apolloService, accountManager.currentUser.id, viewModelScope) }
        .liveData
        .cachedIn(viewModelScope)
        .map { data ->
            data.map { videoRow ->
                VideoRow(
                    id = videoRow.video.id,
                    thumbnailUrl = videoRow.video.placeholderUrl,
                    safeUserProfile = videoRow.video.creator.toSafeUserProfile(),
                    creatorId = videoRow.video.creator.id,
                    cursor = videoRow.cursor
                )
            }
        }

    /**
     * Same pipeline as videos, but fed by the liked-videos source.
     */
    private val likedVideos = Pager(
        PagingConfig(pageSize = 15)
    ) { LikedVideosPagingSource(apolloService, accountManager.currentUser.id, viewModelScope) }
        .liveData
        .cachedIn(viewModelScope)
        .map { data ->
            data.map { videoRow ->
                VideoRow(
                    id = videoRow.video.id,
                    thumbnailUrl = videoRow.video.placeholderUrl,
                    safeUserProfile = videoRow.video.creator.toSafeUserProfile(),
                    creatorId = videoRow.video.creator.id,
                    cursor = videoRow.cursor
                )
            }
        }

    val selectedTab = MutableLiveData(ProfileTab.USER_VIDEOS)
    val backgroundGradient = MutableLiveData<GradientType>()

    /**
     * switchMap detaches observers from the old tab's LiveData and attaches them to the other.
     * Because both lists are cached, switching back shows the pages already loaded.
     */
    val currentItems: LiveData<PagingData<VideoRow>> = selectedTab.switchMap { tab ->
        when (tab) {
            ProfileTab.USER_VIDEOS -> videos
            ProfileTab.USER_LIKED_VIDEOS -> likedVideos
        }
    }

    init {
        viewModelScope.launch {
            // The collection runs until the ViewModel is cleared. A null user is skipped, so the
            // fields keep their last values.
            accountManager.userFlow.collect { user ->
                user?.let {
                    username.value = "@${it.username}"
                    // Falls back to the username when there is no display name. For example,
                    // username "kai" with no display name gives displayName "kai" and username
                    // "@kai".
                    displayName.value = it.displayName ?: it.username
                    photo.value = it.photo
                    bio.value = it.bio
                    verified.value = it.isVerified
                    // When no gradient is set, DEFAULT is used.
                    backgroundGradient.value =
                        it.backgroundGradient?.let { g -> ActivityMapper.fromBackgroundGradient(g) } ?: GradientType.DEFAULT
                }
            }
        }
    }

    fun toggleFlag() {
        // A null value is treated as false, so null becomes true and true becomes false.
        isToggled.value = isToggled.value != true
    }

}
