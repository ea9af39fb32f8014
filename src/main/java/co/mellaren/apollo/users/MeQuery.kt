/*
 * MeQuery is an Apollo GraphQL query that fetches the signed-in user's profile, settings, payment
 * details, subscription and huddle. It takes no variables, and it returns fixed constants for its
 * id, name and document text. Parsing of the JSON response is left to the generated response
 * adapter, which builds Data. The nested data classes follow the shape of the selection set in
 * OPERATION_DOCUMENT, and a nullable property marks a field the response may return as null.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.fragment.HuddleInfo
import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.PaymentMethod
import co.mellaren.apollo.type.Vibe
import co.mellaren.apollo.users.adapter.MeQuery_ResponseAdapter
import co.mellaren.apollo.users.selections.MeQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import co.mellaren.apollo.type.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class MeQuery : com.apollographql.apollo3.api.Query<MeQuery.Data> {
    // The query has no variables, so nothing is written.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    /**
     * obj() wraps the generated Data adapter so that it reads Data from a JSON object. That
     * adapter must stay in step with the properties declared below.
     */
    override fun adapter(): Adapter<Data> = MeQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the root "data" field on the Query type, with the selection tree generated for
     * this query. That tree must match the selection set in the document text.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = co.mellaren.apollo.type.Query.type
    )
        .selections(selections = MeQuerySelections.root)
        .build()

    /**
     * The id is a fixed constant and is not computed from the document at runtime, so editing the
     * document text leaves it unchanged.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // Any two instances are equal, as the query carries no state.
    override fun equals(other: Any?): Boolean = other != null && other::class == MeQuery::class

    /**
     * The hash is based on the class, so every instance hashes alike, which keeps it consistent
     * with equals.
     */
    override fun hashCode(): Int = MeQuery::class.hashCode()

    data class Data(
        val me: Me
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * Fields typed Any, such as id, birthdate and balance, hold custom scalar values that have no
     * specific Kotlin type here.
     */
    data class Me(
        val id: Any,
        val username: String,
        val photo: String?,
        val bio: String?,
        val displayName: String?,
        val birthdate: Any?,
        val videoCount: Int,
        val followerCount: Int,
        val followedCount: Int,
        val subscriberCount: Int,
        val estimatedMonthlyRevenue: Double,
        val isVerified: Boolean,
        val viewCount: Int,
        val isApprovedForCashOut: Boolean,
        val balance: Any,
        val redeemableBalance: Any,
        val vibes: List<Vibe>?,
        val onboardingStep: OnboardingStep?,
        val backgroundGradient: BackgroundGradient,
        val huddle: Huddle?,
        val settings: Settings,
        val paymentInformation: PaymentInformation?,
        val subscription: Subscription?
    )

    /**
     * The huddle's own fields come only through the HuddleInfo fragment spread. __typename is kept
     * alongside it.
     */
    data class Huddle(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val huddleInfo: HuddleInfo
        )
    }

    data class Settings(
        val hasNotify: Boolean,
        val notifyVideoComments: Boolean,
        val notifyFollows: Boolean,
        val notifyLikes: Boolean,
        val notifyMessages: Boolean,
        val notifyToken: String?
    )

    data class PaymentInformation(
        val createdAt: Any,
        val firstName: String,
        val lastName: String,
        val email: Any,
        val phoneNumber: Any,
        val paymentMethod: PaymentMethod
    )

    data class Subscription(
        val description: String,
        val id: Any,
        val stripePriceId: String?,
        val amount: Int,
        val priceAmount: Int
    )

    companion object {
        /**
         * UserStub is defined in this document because HuddleInfo spreads it for creator. Removing
         * it would leave that spread unresolved.
         */
        const val OPERATION_DOCUMENT: String =
                "query Me { me { id username photo bio displayName birthdate videoCount followerCount followedCount subscriberCount estimatedMonthlyRevenue isVerified viewCount isApprovedForCashOut balance redeemableBalance vibes onboardingStep backgroundGradient huddle { __typename ...HuddleInfo } settings { hasNotify notifyVideoComments notifyFollows notifyLikes notifyMessages notifyToken } paymentInformation { createdAt firstName lastName email phoneNumber paymentMethod } subscription { description id stripePriceId amount priceAmount } } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment HuddleInfo on Huddle { channelGA { id channelType toggleSettings { notifyChannelSetting } } channelVIP { id channelType toggleSettings { notifyChannelSetting } } createdAt creator { __typename ...UserStub } isMember isVipMember isCoCreator name photo shareURL gaCount subscriberVipCount vipCount }"

        const val OPERATION_ID: String =
                "bbe0737281630535ff636364c0a129981fda89a6a51f24278fb83fe92531524f"

        /**
         * Matches the operation name "Me" declared in the document.
         */
        const val OPERATION_NAME: String = "Me"
    }
}
