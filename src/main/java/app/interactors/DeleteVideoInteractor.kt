/*
 * Deletes a video through a GraphQL mutation. Once the server accepts it, the matching edge is
 * also removed from the cached user video list, so screens that read that query stop showing the
 * video. The mutation alone decides the result. The cache rewrite runs only after success and does
 * not change what the method returns.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.DeleteVideoMutation
import co.mellaren.apollo.videos.VideosQuery
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException
import app.apollo.readQuery
import app.apollo.writeQuery
import app.apollo.awaitResult

class DeleteVideoInteractor(private val apolloService: ApolloService) {

    /**
     * A server Error is returned unchanged. On success the mutation's data is discarded and Unit
     * is returned.
     */
    suspend fun delete(userId: String, videoId: String): ResultWrapper<Unit> =
        when (val result = apolloService.client.mutation(DeleteVideoMutation(videoId))
            .awaitResult()) {
            is ResultWrapper.Success -> {

                // Delete from user videos
                val videosParams = VideosQuery(
                    first = Optional.Present(15),
                    userId = userId
                )

                // The cache entry is keyed by these exact arguments (first 15 and this userId).
                // Only that cached result is rewritten; a cache miss leaves the cache as it is.
                try { apolloService.client.apolloStore.let { apolloStore ->
                    apolloStore.readQuery(videosParams)
                }.let { originalData ->
                    originalData.videos.let { originalVideos ->
                        val newVideos = originalData.videos.edges?.toMutableList()
                            .also { it?.removeAll { edge ->
                                edge.node?.fragments?.displayableVideo?.id == videoId
                            } }
                        // Edges whose displayable video id equals videoId are dropped. For
                        // example, cached ids [a, b, c] with videoId b leave [a, c]. A null edge
                        // list stays null and is written back as null.
                        originalData.copy(
                            videos = originalVideos.copy(edges = newVideos)
                        )
                    }
                }.let { updatedFeedData ->
                    updatedFeedData to apolloService.client.apolloStore
                }.let { (data, apolloStore) ->
                    apolloStore.writeQuery(videosParams, data)
                } } catch (e: ApolloException) {}
                // Success is reported even when the cache read or write threw an ApolloException,
                // because the server-side delete already went through.
                ResultWrapper.Success(Unit)
            }
            is ResultWrapper.Error -> result
        }
}
