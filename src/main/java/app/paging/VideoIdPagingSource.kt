/*
 * Serves a fixed list of video ids as a single Paging page without any network access.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.mellaren.core.models.PaginatedVideo
import co.mellaren.core.models.User
import co.mellaren.core.models.Video
import java.util.UUID

class VideoIdPagingSource(
    private val videoIds: List<String>
) : PagingSource<String, PaginatedVideo>() {
    override fun getRefreshKey(state: PagingState<String, PaginatedVideo>): String? {
        return null
    }

    /**
     * The load key and size are ignored and both keys are null, so the whole list arrives in one
     * page and nothing more is ever requested; an empty list yields an empty page.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, PaginatedVideo> {
        // Placeholder videos for known ids, each with a random placeholder creator
        return LoadResult.Page(
            data = videoIds.map {
                // Fresh UUIDs are drawn on every load, so reloading gives the same videos
                // different creator ids and usernames.
                PaginatedVideo(
                    Video(
                        id = it,
                        creator = User(
                            id = UUID.randomUUID().toString(),
                            username = UUID.randomUUID().toString()
                        )
                    ),
                    cursor = null
                )
            },
            prevKey = null,
            nextKey = null
        )
    }
}
