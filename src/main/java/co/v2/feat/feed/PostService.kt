/*
 * Declares Retrofit endpoints relative to the client's base URL. Each returns a Single of
 * Resp<Unit>, and the id argument fills the {id} path segment.
 */
package co.v2.feat.feed

import co.v2.model.Resp
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/** Retrofit service for a post's own actions (rebyte, delete). */
interface PostService {
    @POST("rebytes")
    fun createRebyte(@Body request: CreateRebyteRequest): Single<Resp<Unit>>

    @DELETE("posts/{id}")
    fun deletePost(@Path("id") postId: String): Single<Resp<Unit>>

    @DELETE("rebytes/{id}")
    fun deleteRebyte(@Path("id") postId: String): Single<Resp<Unit>>
}
