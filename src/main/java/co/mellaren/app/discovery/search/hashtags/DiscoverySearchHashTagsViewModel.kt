/*
 * Holds the hashtag search keyword and exposes paged hashtag results for it, plus a one-shot event
 * asking the screen to open a video feed. Changing the keyword invalidates the current source so
 * the pager builds another.
 */
package co.mellaren.app.discovery.search.hashtags

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.ui.util.SingleLiveEvent
import app.base.BaseViewModel
import app.paging.TagsPagingSource
import co.mellaren.apollo.ApolloService
import co.mellaren.app.video_feed.model.VideoFeedType
import co.mellaren.core.models.HashTag

class DiscoverySearchHashTagsViewModel(private val apolloService: ApolloService) : BaseViewModel() {

    var pagingSource: TagsPagingSource? = null
    val feedType = SingleLiveEvent<VideoFeedType>()
    var keyword = ""
        private set

    /**
     * The factory reads keyword when each source is built, so sources created after invalidation
     * search the latest keyword.
     */
    val pager: Pager<String, HashTag> = Pager(
        initialKey = null,
        config = PagingConfig(15, enablePlaceholders = true),
    ) {
        TagsPagingSource(apolloService,15,keyword)
            .also{ pagingSource = it }
    }

    val pagingData: LiveData<PagingData<HashTag>> = pager.liveData.cachedIn(viewModelScope)

    fun search(keyword: String){
        // Repeating the same keyword is a no-op, so paging isn't restarted.
        if (this.keyword != keyword){
            this.keyword = keyword
            // a new paging source picks up the changed keyword
            pagingSource?.run{
                invalidate()
            }
        }
    }
}
