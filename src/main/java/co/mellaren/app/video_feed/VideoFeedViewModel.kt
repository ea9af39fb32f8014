/*
 * Builds the paged video feed for one VideoFeedType taken from the saved state, plus the user's
 * wallet balance as text. A Pager picks the paging source that matches the feed type and starts
 * from its cursorBefore key. Pages are cached in viewModelScope, videos from blocked creators are
 * dropped, the rest become FeedItem.VideoItem entries, and a placeholder item is appended at the
 * end. Sources that need coroutines get pagingScope, which is recreated for each new source and
 * cancelled with the view model. The fragment reads and writes scrollPosition to keep its page
 * across view recreation.
 */
package co.mellaren.app.video_feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertFooterItem
import androidx.paging.liveData
import androidx.paging.map
import app.firebase.UserSession
import app.paging.ChannelFeedPagingSource
import app.paging.LikedVideosPagingSource
import app.paging.TagFeedPagingSource
import app.paging.UserNewVideosFeedPagingSource
import app.paging.UserNewVideosPagingSource
import app.paging.VideoIdPagingSource
import app.paging.VideosPagingSource
import app.base.BaseViewModel
import app.feed.FeedItem
import co.mellaren.apollo.ApolloService
import co.mellaren.app.video_feed.model.VideoFeedType
import co.mellaren.core.models.PaginatedVideo
import co.mellaren.core.models.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VideoFeedViewModel(
    private val apolloService: ApolloService,
    private val accountManager: UserSession,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel() {

    // Scope handed to the current paging source; replaced whenever a new source is created
    private var pagingScope: CoroutineScope? = null

    /**
     * Starts at the position carried by the feed type, so the first load jumps to that page. The
     * fragment clears it after applying it and sets it again when its view is destroyed.
     */
    var scrollPosition: Int? = savedStateHandle.get<VideoFeedType>("videoFeedType")?.position
    /**
     * The feed type is required: without it, construction throws, and it stays fixed for the view
     * model's lifetime.
     */
    val videoFeedType: VideoFeedType =
        savedStateHandle["videoFeedType"] ?: throw IllegalArgumentException("videoFeedType must be provided")

    val totalVps = MutableLiveData<String>()

    /**
     * Each factory call, on first load or after invalidation, cancels the previous source's scope
     * before building a new one, so work launched for a replaced source stops. The new scope's Job
     * is a child of viewModelScope's Job: it also ends when the view model is cleared, but
     * cancelling it leaves viewModelScope running. Only LikedVideosPagingSource and
     * VideosPagingSource receive this scope.
     */
    val videos: LiveData<PagingData<FeedItem>> = Pager(
        config = PagingConfig(pageSize = 15),
        initialKey = videoFeedType.cursorBefore,
        pagingSourceFactory = {
            pagingScope?.cancel()
            pagingScope = CoroutineScope(viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job]))
            val source: PagingSource<String, PaginatedVideo> = when (val feedType = videoFeedType) {
                is VideoFeedType.StaticFeed -> VideoIdPagingSource(
                    feedType.videoIds
                )
                is VideoFeedType.UsersNewVideos -> UserNewVideosPagingSource(
                    apolloService,
                    feedType.creatorNewVideosList
                )
                is VideoFeedType.UserApplaudedVideoFeed -> LikedVideosPagingSource(
                    apolloService,
                    feedType.userId,
                    pagingScope!!
                )
                is VideoFeedType.UserNewVideos -> UserNewVideosFeedPagingSource(
                    apolloService,
                    feedType.creatorNewVideosData.creatorId,
                    feedType.creatorNewVideosData.replay
                )
                is VideoFeedType.ChannelFeed -> ChannelFeedPagingSource(
                    apolloService,
                    feedType.hashtags
                )
                is VideoFeedType.UserVideoFeed -> VideosPagingSource(
                    apolloService,
                    feedType.userId,
                    pagingScope!!
                )
                is VideoFeedType.TagFeed -> TagFeedPagingSource(
                    apolloService,
                    feedType.hashtag
                )
            }
            return@Pager source
        }).liveData.cachedIn(viewModelScope).map { value: PagingData<PaginatedVideo> ->
        value.filter { !it.video.creator.isBlocked }.map<PaginatedVideo, FeedItem> {
            // Only the video id and the text of its feed source reach the UI, and a null
            // feedSource gives a null label.
            FeedItem.VideoItem(it.video.id, it.video.feedSource?.text())
        }
            .insertFooterItem(item = FeedItem.PlaceholderItem)
    }


    init {
        // The collection runs for the view model's lifetime. A null user leaves the last balance
        // shown, and each non-null user replaces totalVps with its balance as a string.
        viewModelScope.launch {
            accountManager.userFlow.collect {
                it?.run {
                    totalVps.value = balance.toString()
                }
            }
        }
    }

    /**
     * Cancels the scope of the last paging source before the base class finishes clearing.
     */
    override fun onCleared() {
        pagingScope?.cancel()
        super.onCleared()
    }

}
