/*
 * Retrofit declarations of the comment endpoints. Each call returns a Single of the Resp wrapper
 * around its result.
 */
package co.v2.feat.comments

import co.v2.model.Comment
import co.v2.model.Resp
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** Retrofit service for creating, replying to, liking and deleting comments. */
interface CommentService {
    /**
     * createComment and reply post to the same path with the same request type. Whatever marks a
     * reply can only be in the CreateCommentRequest body.
     */
    @POST("posts/{postID}/comments")
    fun createComment(@Path("postID") postId: String, @Body request: CreateCommentRequest): Single<Resp<Comment>>

    @POST("posts/{postID}/comments")
    fun reply(@Path("postID") postId: String, @Body request: CreateCommentRequest): Single<Resp<Comment>>

    @DELETE("comments/{id}")
    fun deleteByID(@Path("id") commentId: String): Single<Resp<Unit>>

    /**
     * Liking is a PUT on the comment's like path, and unliking is a DELETE on that same path.
     */
    @PUT("comments/{id}/like")
    fun likeComment(@Path("id") commentId: String): Single<Resp<Unit>>

    @DELETE("comments/{id}/like")
    fun unlikeComment(@Path("id") commentId: String): Single<Resp<Unit>>
}
