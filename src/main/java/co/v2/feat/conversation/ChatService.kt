/*
 * Declares three Retrofit POST calls for a conversation's read and mute state. Mute and unmute
 * share one request body type and differ only by path. Each yields a Single of a Unit Resp.
 */
package co.v2.feat.conversation

import co.v2.model.Resp
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit service for a conversation's read and mute state. */
interface ChatService {
    @POST("chat/messages/read")
    fun markRead(@Body request: MessageIdRequest): Single<Resp<Unit>>

    @POST("chat/conversations/mute")
    fun muteConversation(@Body request: ConversationIdRequest): Single<Resp<Unit>>

    @POST("chat/conversations/unmute")
    fun unmuteConversation(@Body request: ConversationIdRequest): Single<Resp<Unit>>
}
