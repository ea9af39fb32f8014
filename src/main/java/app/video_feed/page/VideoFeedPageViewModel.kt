/*
 * Backs a single video page in the feed. On creation it reads the current user, then collects the
 * video query flow and copies each result into LiveData fields that the page observes. Comments
 * are paged separately: a Pager reads from VideoCommentsPagingSource, the pages are cached in
 * viewModelScope, and each comment becomes a VideoCommentRow whose mentions and hashtags can be
 * tapped. User actions such as liking, opening a profile, blocking the creator or opening video
 * options either change state directly or fire a one-shot SingleLiveEvent for the page to handle.
 * The nested Factory builds instances through an injected FeedEventMarker.
 */
package app.video_feed.page

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import app.apollo.asResultWrapper
import app.syrorel.SyroRelPresets
import app.feed.comment.CommentForOptions
import app.firebase.RemoteConfigManager
import app.firebase.UserSession
import app.interactors.BlockUserInteractor
import app.interactors.CommentVideoInteractor
import app.interactors.DeleteVideoCommentInteractor
import app.interactors.DeleteVideoInteractor
import app.interactors.DownloadFileInteractor
import app.interactors.SyroRelInteractor
import app.interactors.GetVideoInteractor
import app.interactors.VideoFlowMapper
import app.interactors.LikeVideoInteractor
import app.interactors.MarkVideoAsShownInteractor
import app.interactors.ReportVideoCommentInteractor
import app.interactors.ReportVideoInteractor
import app.interactors.TransferFundsInteractor
import app.interactors.VideoSubscriberOnlyStatusInteractor
import app.interactors.ViewVideoInteractor
import app.missioncontrol.creators.cache.CreatorsDataSource
import app.paging.VideoCommentsPagingSource
import app.preferences.AppPreferences
import app.profile.SafeUserProfile
import co.mellaren.app.dortezo.personal_message.toSafeUserProfile
import app.ui.util.SingleLiveEvent
import app.ui.util.linkify
import app.ui.util.toRelativeTime
import app.base.BaseViewModel
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.VideoQuery
import co.mellaren.app.video_feed.model.VideoFeedType
import co.mellaren.core.models.User
import co.mellaren.core.models.VideoComment
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VideoFeedPageViewModel(
    val accountManager: UserSession,
    val apolloService: ApolloService,
    val videoId: String,
    val sourceId: String?,
    val prefManager: AppPreferences,
    val firebaseManager: RemoteConfigManager,
    val missionControlMyCreatorsCache: CreatorsDataSource
) : BaseViewModel() {

  /**
   * This is filled in from the loaded video. blockCreator does nothing while it is null, and
   * logDropSent sends its hash.
   */
  var creatorId: String? = null
  var pendingSourceId: String? = null
  /**
   * Only the first successful video result sets this, and only when that result carries a download
   * URL.
   */
  @JvmField var downloadUri: Uri? = null
  var downloadId: Long? = null
  var creator: User? = null
  var isSubscribersOnly: Boolean = false
  var isCommentPending: Boolean = false
  var replyToId: String? = null
  var playStartMillis: Long? = null
  var isMarkedShown: Boolean = false

  val transferFundsInteractor = TransferFundsInteractor(apolloService)
  val syroRelInteractor = SyroRelInteractor(apolloService)
  val likeVideoInteractor = LikeVideoInteractor(apolloService)
  val commentVideoInteractor = CommentVideoInteractor(apolloService)
  val markVideoAsShownInteractor = MarkVideoAsShownInteractor(apolloService)
  val viewVideoInteractor = ViewVideoInteractor(apolloService)
  val reportVideoCommentInteractor = ReportVideoCommentInteractor(apolloService)
  val deleteVideoCommentInteractor = DeleteVideoCommentInteractor(apolloService)
  val reportVideoInteractor = ReportVideoInteractor(apolloService)
  val deleteVideoInteractor = DeleteVideoInteractor(apolloService)
  val downloadFileInteractor = DownloadFileInteractor()
  val videoSubscriberOnlyStatusInteractor = VideoSubscriberOnlyStatusInteractor(apolloService)

  // events
  val userProfileRequests = SingleLiveEvent<String>()
  /**
   * Fires in place of userProfileRequests when the tapped user is the signed-in user, so the page
   * can go to the user's own profile.
   */
  val profileNavigation = SingleLiveEvent<Unit>()
  val feedTypeRequests = SingleLiveEvent<VideoFeedType>()
  val pageRequests = SingleLiveEvent<Long>()
  val refreshRequests = SingleLiveEvent<Unit>()

  val isLoaded = MutableLiveData(false)
  val creatorPhoto = MutableLiveData<String>()
  @JvmField val creatorState = MutableLiveData<SafeUserProfile>()
  val isCreatorFollowed = MutableLiveData<Boolean>()
  @JvmField val isCommentMode = MutableLiveData(false)
  @JvmField val hasLastComment = MutableLiveData<Boolean>()
  val lastComment = MutableLiveData<VideoCommentRow?>()
  val commentRequests = SingleLiveEvent<String>()
  val commentEditorRequests = SingleLiveEvent<Unit>()
  val commentOptionsRequests = SingleLiveEvent<CommentForOptions>()

  /**
   * The page size is 15. The lambda builds a new paging source each time the Pager needs one, for
   * example after invalidation. cachedIn comes before the map, so the cached stream holds raw
   * VideoComment pages, and the conversion to rows runs on each PagingData the LiveData emits.
   */
  val pagedComments: LiveData<PagingData<VideoCommentRow>> = Pager(PagingConfig(pageSize = 15)) {
    VideoCommentsPagingSource(apolloService, videoId, viewModelScope)
  }
      .liveData
      .cachedIn(viewModelScope)
      .map { pagingData -> pagingData.map { it.toCommentItem() } }

  @JvmField val description = MutableLiveData<CharSequence?>()
  val createdDate = MutableLiveData<String>()
  var isOwnVideo = MutableLiveData<Boolean>()

  @JvmField val isLiked = MutableLiveData<Boolean>()
  val likeAnimationRequests = SingleLiveEvent<Unit>()
  @JvmField val commentCount = MutableLiveData<Int>()
  val likeCount = MutableLiveData<Int>()
  val viewCount = MutableLiveData<Int>()

  val videoUrl = MutableLiveData<String>()
  val placeholderUrl = MutableLiveData<String>()

  /**
   * Starts with the amounts returned by remote config, not with anything the user selected.
   */
  val selectedIds = MutableLiveData<List<Long>>(firebaseManager.getSendDropChooserAmounts())

  val eventRequests = SingleLiveEvent<SyroRelPresets>()
  /**
   * Starts from the stored preference for showing the send-drops tooltip.
   */
  val isNotificationEnabled = MutableLiveData(prefManager.shouldShowSendDropsToolTip)
  val optionsDialogParams = MutableLiveData<OptionsDialogParams>()
  val downloadFile = MutableLiveData<File>()
  @JvmField val downloadRequest = MutableLiveData<DownloadManager.Request>()

  val isDownloadVisible = MutableLiveData<Boolean>(false)
  val isSubscribeVisible = MutableLiveData<Boolean>(false)
  val isShareVisible = MutableLiveData<Boolean>(false)
  @JvmField val isReportVisible = MutableLiveData<Boolean>(false)
  val visibilityJust = MutableLiveData<Boolean>(false)

  init {
    viewModelScope.launch {

      // Read once, before the query starts. Every emission compares the video's creator with this
      // user.
      val user = accountManager.currentUser

      creatorPhoto.value = user.photo

      val videoInteractor = GetVideoInteractor(apolloService, videoId)
      // The query flow can emit more than once. collectLatest drops work on an older result when a
      // newer one arrives. Each result goes to handleSuccess, whose block receives the video.
      VideoFlowMapper(
          videoInteractor.apolloService.client
              .query(VideoQuery(videoId = videoInteractor.videoId))
              .toFlow()
              .asResultWrapper(),
          videoInteractor
      )
          .collectLatest { result ->
            handleSuccess(result) { video ->
              isLoaded.value = true

              creatorId = video.creator.id
              // True only when the creator's id equals the signed-in user's id.
              isOwnVideo.value = video.creator.id == user.id
              isCreatorFollowed.value = video.creator.isFollowed
              creator = video.creator

              creatorState.value = video.creator.toSafeUserProfile()
              // When a later result has no last comment, lastComment keeps its earlier value and
              // only hasLastComment becomes false.
              hasLastComment.value = video.lastComment != null
              video.lastComment?.let {
                lastComment.value = it.toCommentItem()
              }

              commentCount.value = video.commentCount
              likeCount.value = video.likeCount
              viewCount.value = video.viewCount

              // A null description stays null. Tapping a mention goes through openUserProfile, and
              // tapping a hashtag asks the page to switch to that tag's feed.
              description.value = video.description?.linkify(
                  mentions = video.mentions,
                  onUserClick = {
                    openUserProfile(it.id)
                  },
                  onHashtagClick = {
                    feedTypeRequests.value = VideoFeedType.TagFeed(it)
                  }
              )

              // Uses the device locale's MEDIUM date style, built from the video's createdAt
              // instant.
              createdDate.value = DateFormat.getDateInstance(DateFormat.MEDIUM)
                  .format(Date(video.createdAt.toEpochMilli()))

              isLiked.value = video.isLiked
              // The placeholder, video URL and download URI are set only while unset. Later
              // emissions therefore never replace a URL the page already holds, while counts and
              // like state are updated on every emission.
              if (placeholderUrl.value == null) {
                placeholderUrl.value = video.placeholderUrl
              }
              if (videoUrl.value == null) {
                videoUrl.value = video.url
              }
              if (downloadUri == null) {
                downloadUri = video.downloadUrl?.let { Uri.parse(it) }
              }
              isSubscribersOnly = video.isForSubscribersOnly
              // For example, a subscribers-only video, a viewer who is not subscribed and someone
              // else's video give true. If the viewer owns the video, or the video is public, the
              // result is false.
              isSubscribeVisible.value = isSubscribersOnly && !video.creator.isSubscribed && isOwnVideo.value == false
            }
          }
    }
  }

  /**
   * Declared inside the view model so the tap handlers can reach openUserProfile and
   * feedTypeRequests. The same conversion serves both the paged comments and the last comment.
   */
  fun VideoComment.toCommentItem(): VideoCommentRow = VideoCommentRow(
      id,
      text.linkify(
          mentions = mentions,
          onUserClick = { user ->
            openUserProfile(user.id)
          },
          onHashtagClick = { hashtag ->
            feedTypeRequests.value = VideoFeedType.TagFeed(hashtag)
          }
      ),
      createdAt.toRelativeTime(),
      isLiked,
      isLikedByVideoCreator,
      likeCount,
      replyCount,
      creator.toSafeUserProfile(),
      isSubscriberOfVideoCreator
  )

  /**
   * Compares against the current user at the moment of the tap and fires exactly one of the two
   * events.
   */
  fun openUserProfile(userId: String) {
    if (accountManager.currentUser.id == userId) {
      profileNavigation.setUnitValue()
    } else {
      userProfileRequests.value = userId
    }
  }

  /**
   * Picks unlike or like from the current isLiked value. Null counts as not liked, so a tap before
   * the video loads launches like.
   */
  fun onActionClick() {
    if (isLiked.value == true) {
      viewModelScope.launch {
        unlikeVideo()
      }
    } else {
      viewModelScope.launch {
        like()
      }
    }
  }

  /**
   * The second flag is true only for the viewer's own subscribers-only video. An own public video
   * gives (true, false), and someone else's video gives (false, false).
   */
  fun onVideoOptionsClick() {
    optionsDialogParams.value = OptionsDialogParams(
        isOwnVideo.value!!,
        isOwnVideo.value!! && isSubscribersOnly
    )
  }

  /**
   * Blocks the video's creator; on success the page shows the blocked state instead of the player.
   */
  suspend fun blockCreator() {
    // Returns without a request until a video result has supplied the creator id.
    val id = creatorId ?: return
    handleSuccess(BlockUserInteractor(apolloService).block(id)) {
      // Copies the current profile with blocked set to true. If no profile has been set yet,
      // creatorState stays null.
      creatorState.value = creatorState.value?.copy(blocked = true)
    }
  }

  /**
   * Logs a "sent_drop_on_video" analytics event. The video and creator ids are sent as hashes
   * rather than raw strings.
   */
  fun logDropSent(amount: Long) {
    val analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)

    val eventParams = Bundle()
    eventParams.putLong("amount", amount)
    // String.hashCode returns an Int, so these values stay within Int range and can be negative. A
    // null creatorId hashes to 0.
    eventParams.putLong("videoId", videoId.hashCode().toLong())
    eventParams.putLong("userId", creatorId.hashCode().toLong())
    // Stored as the text "true" or "false", or "null" while no creator has loaded.
    eventParams.putString("isCreatorFollowed", creator?.isFollowed.toString())
    analytics.logEvent("sent_drop_on_video", eventParams)
  }

  data class OptionsDialogParams(
      val isVideoMine: Boolean,
      val isVideoSubscribersOnly: Boolean?
  )

  /**
   * Ignores modelClass and returns whatever assistedFactory.create builds for videoId and userId,
   * cast unchecked to the requested type.
   */
  class Factory(
      private val assistedFactory: FeedEventMarker,
      private val videoId: String,
      private val userId: String?
  ) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        assistedFactory.create(videoId, userId) as T
  }

}
