package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.DeleteVideoCommentMutation
import co.mellaren.apollo.videos.VideoCommentsQuery
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.getOrThrow
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.readQuery
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.writeQuery
import co.mellaren.core.models.ResultWrapper
import h0.c.a.d.j0_2.b
import h0.c.a.e.a.k

/**
 *  Performs an [DeleteVideoCommentMutation] against the given apollo client.
 */
class DeleteVideoCommentInteractor(private val apolloService: ApolloService) {
    suspend fun delete(videoId: String, commentId: String): ResultWrapper<Unit> {
        return when (val result = apolloService.client.a(DeleteVideoCommentMutation(commentId, videoId)).getOrThrow()) {
            is ResultWrapper.Success -> {
                // Remove the deleted comment from the cached comments of the video
                val query = VideoCommentsQuery(videoId = videoId, first = b(15))
                val operation = k.d(apolloService.client)
                // The read and the write below both use the same query object. This puts the
                // filtered list back under the entry it was read from.
                val data = operation.readQuery(query)
                // Null edges stay null. Every edge whose comment stub id equals commentId is
                // removed, so duplicates go too. No match leaves the list as it was.
                val edges = data.videoComments.edges?.toMutableList()?.apply {
                    removeAll { edge -> edge.node?.fragments?.videoCommentStub?.id == commentId }
                }
                val videoComments = data.videoComments.copy(edges = edges)
                // Success is returned only after this cache write.
                k.d(apolloService.client).writeQuery(query, VideoCommentsQuery.Data(videoComments))
                ResultWrapper.Success(Unit)
            }
            is ResultWrapper.Error -> result
        }
    }
}
