/*
 * Likes or unlikes a video through two mutations that each take the video id and reduce the server
 * response to a Unit result. Only a successful like is also logged as an analytics event; unlike
 * logs nothing.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.LikeVideoMutation
import co.mellaren.apollo.videos.UnlikeVideoMutation
import app.apollo.getOrThrow
import co.mellaren.core.models.ResultWrapper
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 *  Performs an [LikeVideoMutation] against the given apollo client.
 */
class LikeVideoInteractor(private val apolloService: ApolloService) {
    suspend fun like(videoId: String): ResultWrapper<Unit> {
        return when (val result = apolloService.client.mutation(LikeVideoMutation(videoId)).getOrThrow()) {
            is ResultWrapper.Success -> {
                // The event is logged only after the mutation succeeds, so a failed like records
                // nothing; the analytics instance is built from the default Firebase app's
                // context.
                FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).logEvent("liked_video", Bundle().apply {
                    putString("videoId", videoId)
                })
                ResultWrapper.Success(Unit)
            }
            is ResultWrapper.Error -> result
        }
    }

    suspend fun unlike(videoId: String): ResultWrapper<Unit> {
        return when (val result = apolloService.client.mutation(UnlikeVideoMutation(videoId)).getOrThrow()) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> result
        }
    }
}
