/*
 * Retrofit call that POSTs a creation request to posts and answers once through a Single.
 */
package co.v2.uploads

import co.v2.model.ApiPost
import co.v2.model.Resp
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface UploadService {
    @POST("posts")
    fun createPost(@Body request: CreatePostRequest): Single<Resp<ApiPost>>
}
