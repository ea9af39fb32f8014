/*
 * Retrofit calls for a sound's favourite flag: PUT sets it and DELETE clears it on the same path,
 * and each returns a single Resp envelope with no payload.
 */
package co.v2.feat.soundsearch

import co.v2.model.Resp
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path

/** Sound endpoints of the REST API (Retrofit). */
interface SoundSearchService {
    @PUT("sound/{provider}/{id}/favorite")
    fun favoriteSound(@Path("provider") providerName: String, @Path("id") soundId: String): Single<Resp<Unit>>

    @DELETE("sound/{provider}/{id}/favorite")
    fun unfavoriteSound(@Path("provider") providerName: String, @Path("id") soundId: String): Single<Resp<Unit>>
}
