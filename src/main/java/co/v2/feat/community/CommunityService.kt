/*
 * Retrofit declarations for following communities: a PUT on the follow path follows and a DELETE
 * on it unfollows, each returning a Single of the Resp wrapper.
 */
package co.v2.feat.community

import co.v2.model.Resp
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path

/** Community endpoints of the REST API (Retrofit). */
interface CommunityService {
    @PUT("community/{id}/follow")
    fun followCommunity(@Path("id") communityId: String): Single<Resp<Unit>>

    @DELETE("community/{id}/follow")
    fun unfollowCommunity(@Path("id") communityId: String): Single<Resp<Unit>>
}
