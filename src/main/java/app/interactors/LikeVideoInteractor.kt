package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.LikeVideoMutation
import co.mellaren.apollo.videos.UnlikeVideoMutation
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.getOrThrow
import co.mellaren.core.models.ResultWrapper
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

/**
 *  Performs an [LikeVideoMutation] against the given apollo client.
 */
class LikeVideoInteractor(private val apolloService: ApolloService) {
    suspend fun like(videoId: String): ResultWrapper<Unit> {
        return when (val result = apolloService.client.a(LikeVideoMutation(videoId)).getOrThrow()) {
            is ResultWrapper.Success -> {
                // This analytics event is logged only after the mutation succeeds, with the video
                // id as a parameter. A failed like logs nothing.
                Firebase.analytics.logEvent("liked_video") {
                    param("videoId", videoId)
                }
                ResultWrapper.Success(Unit)
            }
            is ResultWrapper.Error -> result
        }
    }

    /**
     * Unlike logs no analytics event. Success maps to Unit and an Error is returned as is.
     */
    suspend fun unlike(videoId: String): ResultWrapper<Unit> {
        return when (val result = apolloService.client.a(UnlikeVideoMutation(videoId)).getOrThrow()) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> result
        }
    }
}
