/*
 * Sends the video comment mutations (post, like, unlike) through the shared Apollo client and
 * reduces each outcome to a Unit success or the original error. Posting also patches the
 * normalized cache after a successful mutation. It reads the cached first-15 comments page for the
 * video, puts the returned comment stub at the head of its edges, bumps the count and writes the
 * page back. Like and unlike touch no cache here, and every call is a suspend function that must
 * run in a coroutine.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.type.VideoComment
import co.mellaren.apollo.videos.CommentVideoMutation
import co.mellaren.apollo.videos.LikeVideoCommentMutation
import co.mellaren.apollo.videos.UnlikeVideoCommentMutation
import co.mellaren.apollo.videos.VideoCommentsQuery
import app.apollo.readQuery
import app.apollo.toResultWrapper
import app.apollo.writeQuery
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.CacheMissException

class CommentVideoInteractor(private val apolloService: ApolloService) {
  suspend fun post(
    videoId: String,
    commentText: String,
    parentCommentId: String?
  ): ResultWrapper<Unit> {
    // A null parentCommentId is sent as Optional.Absent, so the argument is left out of the
    // request rather than sent as an explicit null.
    val result = apolloService.client
      .mutation(
        CommentVideoMutation(
          commentText,
          videoId,
          if (parentCommentId != null) Optional.Present(parentCommentId) else Optional.Absent
        )
      )
      .toResultWrapper()

    return when (result) {
      is ResultWrapper.Success -> {
        // These variables must match the ones the list was fetched with, because the cache stores
        // the field per argument set; only the page read with first = 15 is patched.
        val videoCommentsQuery = VideoCommentsQuery(videoId = videoId, first = Optional.Present(15))
        val existing = try {
          apolloService.client.apolloStore.readQuery(videoCommentsQuery)
        } catch (e: CacheMissException) {
          // If no list is cached there is nothing to patch, so the post still counts as a success.
          return ResultWrapper.Success(Unit)
        }

        // The new node takes its typename from VideoComment's simple class name and wraps the
        // comment stub fragment returned by the mutation.
        val newComment = VideoCommentsQuery.Node(
          VideoComment::class.java.simpleName,
          VideoCommentsQuery.Node.Fragments(result.data.commentVideo.fragments.videoCommentStub)
        )

        // A missing count becomes 1 and a count of 4 becomes 5. If edges is null the list stays
        // null while the count still rises.
        val newCount = existing.videoComments.count?.plus(1) ?: 1
        // The posted comment goes to the top of the cached comment list
        val newEdges = existing.videoComments.edges?.let { listOf(VideoCommentsQuery.Edge(newComment)) + it }

        apolloService.client.apolloStore.writeQuery(
          videoCommentsQuery,
          VideoCommentsQuery.Data(
            existing.videoComments.copy(
              edges = newEdges,
              count = newCount
            )
          )
        )

        ResultWrapper.Success(Unit)
      }
      is ResultWrapper.Error -> result
    }
  }

  /**
   * Unlike post, like and unlike leave the cache alone and discard the response data.
   */
  suspend fun like(videoId: String, commentId: String): ResultWrapper<Unit> {
    val result = apolloService.client
      .mutation(LikeVideoCommentMutation(videoId, commentId))
      .toResultWrapper()

    return when (result) {
      is ResultWrapper.Success -> ResultWrapper.Success(Unit)
      is ResultWrapper.Error -> result
    }
  }

  suspend fun unlike(videoId: String, commentId: String): ResultWrapper<Unit> {
    val result = apolloService.client
      .mutation(UnlikeVideoCommentMutation(videoId, commentId))
      .toResultWrapper()

    return when (result) {
      is ResultWrapper.Success -> ResultWrapper.Success(Unit)
      is ResultWrapper.Error -> result
    }
  }
}
