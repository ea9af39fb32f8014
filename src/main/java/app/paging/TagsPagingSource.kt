/*
 * Loads pages of hashtags matching a search keyword through a GraphQL query, sending the paging
 * key as the after cursor and pageSize as first. Each tag node becomes a HashTag that carries its
 * own nested videos. The returned end cursor becomes the key of the next page.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.TagsQuery
import co.mellaren.core.models.HashTag
import co.mellaren.core.models.asVideo
import com.apollographql.apollo3.api.Optional

class TagsPagingSource(
    private val apolloService: ApolloService,
    private val pageSize: Int,
    private val searchKeyword: String
) : PagingSource<String, HashTag>() {

    /**
     * Returning null makes a refresh restart from the first page, whose initial load has a null
     * key.
     */
    override fun getRefreshKey(state: PagingState<String, HashTag>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, HashTag> {
        val result = try {
            apolloService.client.query(
                TagsQuery(
                    search = searchKeyword,
                    after = Optional.Present(params.key),
                    first = Optional.Present(pageSize)
                )
            ).execute()
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }

        // Missing data, tags or edges is reported as an error instead of an empty page.
        val edges = result.data?.tags?.edges ?: return LoadResult.Error(IllegalStateException("No data"))

        return LoadResult.Page(
            data = edges.mapNotNull {
                // Edges without a node are dropped, and a tag whose videos are absent gets an
                // empty list.
                it.node?.run {
                    HashTag(
                        name = name,
                        videos = videos?.edges?.mapNotNull { edge -> edge.node?.fragments?.displayableVideo?.asVideo() }
                            ?: emptyList()
                    )
                }
            },
            prevKey = null,
            nextKey = result.data!!.tags.pageInfo.fragments.fullPageInfo.endCursor
        )
    }
}
