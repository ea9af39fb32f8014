/*
 * Defines a GraphQL subscription with no variables for the Apollo Kotlin runtime, which reads the
 * operation text, name and id from the companion constants. Each incoming payload is parsed by the
 * generated response adapter into Data, whose chat field holds a nested chat and fragment data.
 * The outer chat carries MessageStub fields and the inner Chat1 carries ChatStub fields, matching
 * the two fragment spreads in the document.
 */
package co.mellaren.apollo.chat

import co.mellaren.apollo.chat.adapter.MessageSubscription_ResponseAdapter
import co.mellaren.apollo.chat.selections.MessageSubscriptionSelections
import co.mellaren.apollo.fragment.ChatStub
import co.mellaren.apollo.fragment.MessageStub
import co.mellaren.apollo.type.Subscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class MessageSubscription() :
    com.apollographql.apollo3.api.Subscription<MessageSubscription.Data> {
    /**
     * The operation declares no variables, so nothing is written to the writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object.
     */
    override fun adapter(): Adapter<Data> = MessageSubscription_ResponseAdapter.Data.obj()

    // Root "data" field: no alias, no conditions, no arguments
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", Subscription.type).selections(MessageSubscriptionSelections.root).build()

    override fun document(): String =
        OPERATION_DOCUMENT

    override fun name(): String =
        OPERATION_NAME

    override fun id(): String =
        OPERATION_ID

    /**
     * The class has no state, so every instance is equal to every other; hashCode uses the class
     * hash to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean =
        other is MessageSubscription

    override fun hashCode(): Int =
        this::class.hashCode()

    data class Data(
        val chat: Chat
    ) : com.apollographql.apollo3.api.Subscription.Data
    /**
     * The __typename field is kept next to fragments because the fragment spreads are selected on
     * the same object.
     */
    data class Chat(
        val __typename: String,
        val chat: Chat1,
        val fragments: Fragments
    ) {
        data class Fragments(
            val messageStub: MessageStub
        )
    }
    /**
     * This is the inner chat, whose only fields besides __typename come from the ChatStub
     * fragment.
     */
    data class Chat1(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val chatStub: ChatStub
        )
    }
    companion object {
        const val OPERATION_ID: String = "456b174fd891ef2b15dd7d99a4800f0f96f02790149b16bd669103a6950afb2f"

        const val OPERATION_NAME: String = "Message"

        /**
         * The text includes every fragment that the subscription uses, directly or through other
         * fragments, so the document can be sent on its own.
         */
        const val OPERATION_DOCUMENT: String = "subscription Message { chat { __typename chat { __typename ...ChatStub } ...MessageStub } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }  fragment TransferStub on Transfer { __typename ... on AppStoreTransfer { amount createdAt id } ... on PlayStoreTransfer { amount createdAt id } ... on UserTransfer { amount createdAt id user { __typename ...UserStub } reference { __typename ... on Video { __typename ...DisplayableVideo } } purpose } ... on GiveawayTransfer { id amount createdAt expireAt giveawayId } ... on SubscriptionPerkTransfer { id amount createdAt creator { __typename ...UserStub } } ... on AppStoreSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on StripeSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on CashOutTransfer { amount createdAt email firstName id lastName paymentMethod phoneNumber } }  fragment MessageStub on ChatMessage { createdAt id message creator { __typename ...UserStub } transfer { __typename ...TransferStub } }  fragment ChatStub on Chat { createdAt id unseenMessagesCount archivedAt participants { edges { node { __typename ...UserStub } } } messages { edges { node { __typename ...MessageStub } } } }"
    }
}
