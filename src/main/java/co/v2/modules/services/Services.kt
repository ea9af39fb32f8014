/*
 * Retrofit endpoints for blocking and reporting accounts or posts, and suspend endpoints to follow
 * or unfollow an account.
 */
package co.v2.modules.services

import co.v2.model.Resp
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Each call returns a Single of the server's Resp, and the id argument fills the {id} path
 * segment.
 */
interface ReportService {
    @POST("account/{id}/block")
    fun block(@Path("id") accountId: String): Single<Resp<Unit>>

    @POST("account/{id}/report")
    fun report(@Path("id") accountId: String, @Body request: ReportRequest): Single<Resp<Unit>>

    @POST("post/{id}/report")
    fun reportPost(@Path("id") postId: String, @Body request: ReportRequest): Single<Resp<Unit>>
}

/**
 * Follow and unfollow use one path and differ only in POST versus DELETE.
 */
interface RelationshipService {
    @POST("account/{id}/follow")
    suspend fun follow(@Path("id") accountId: String): Resp<Unit>

    @DELETE("account/{id}/follow")
    suspend fun unfollow(@Path("id") accountId: String): Resp<Unit>
}
