/*
 * Deletes a comment from a video on the server, then edits the normalized cache so the cached
 * comment list for that video no longer holds it. The cache is touched only after the mutation
 * succeeds. Only the list cached under first = 15 is read and rewritten; lists cached with other
 * variables stay as they were.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.DeleteVideoCommentMutation
import co.mellaren.apollo.videos.VideoCommentsQuery
import app.apollo.getOrThrow
import app.apollo.readQuery
import app.apollo.writeQuery
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.CacheMissException

/**
 *  Performs an [DeleteVideoCommentMutation] against the given apollo client.
 */
class DeleteVideoCommentInteractor(private val apolloService: ApolloService) {
    suspend fun delete(videoId: String, commentId: String): ResultWrapper<Unit> {
        return when (val result = apolloService.client.mutation(DeleteVideoCommentMutation(commentId, videoId)).getOrThrow()) {
            is ResultWrapper.Success -> {
                // Remove the deleted comment from the cached comments of the video
                val query = VideoCommentsQuery(videoId = videoId, first = Optional.Present(15))
                val operation = apolloService.client.apolloStore
                // A cache miss means no such comment list is cached, so there is nothing to edit
                // and the delete still counts as a success.
                val data = try {
                    operation.readQuery(query)
                } catch (e: CacheMissException) {
                    return ResultWrapper.Success(Unit)
                }
                // A null edge list stays null; every edge whose stub id equals commentId is
                // removed, duplicates included.
                val edges = data.videoComments.edges?.toMutableList()?.apply {
                    removeAll { edge -> edge.node?.fragments?.videoCommentStub?.id == commentId }
                }
                val videoComments = data.videoComments.copy(edges = edges)
                // When the comments are cached, Success is returned only after this cache write.
                apolloService.client.apolloStore.writeQuery(query, VideoCommentsQuery.Data(videoComments))
                ResultWrapper.Success(Unit)
            }
            is ResultWrapper.Error -> result
        }
    }
}
