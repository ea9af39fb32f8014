/*
 * Builds the Apollo compiled selections for a transfer stub, a polymorphic tree keyed on
 * __typename. rootSelections holds one inline fragment per concrete transfer type, and each points
 * at a private list naming the fields read for that type. The per-type lists in turn nest User
 * fragments (via UserStubSelections.root) or a Video fragment (via
 * DisplayableVideoSelections.root) behind their own __typename fields. Every list is an object
 * property built once on first access, so each list must be declared before any list that uses it,
 * and the public root getter exposes the finished tree.
 */
package co.mellaren.apollo.fragment.selections

import co.mellaren.apollo.type.Email
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Long
import co.mellaren.apollo.type.PaymentMethod
import co.mellaren.apollo.type.PhoneNumber
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserTransferReference
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object TransferStubSelections {
    /**
     * Fields read for AppStoreTransfer: only the three non-null scalars amount, createdAt and id,
     * with no nested objects.
     */
    private val baseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = Long.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = Timestamp.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = UUID.type.notNull()
        ).build()
    )

    /**
     * Same three fields in the same order as baseSelections, held as a separate list and attached
     * to the PlayStoreTransfer branch.
     */
    private val baseCopySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = Long.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = Timestamp.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = UUID.type.notNull()
        ).build()
    )

    /**
     * Subtree for UserTransfer.user; the __typename field lets the User condition be checked
     * before the stub user fields are read.
     */
    private val userFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "User",
            possibleTypes = listOf("User")
        ).selections(UserStubSelections.root).build()
    )

    /**
     * Inner layer of the reference subtree: applies DisplayableVideoSelections.root when the
     * concrete type is Video.
     */
    private val videoFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf("Video")
        ).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * Outer layer of the reference subtree, which wraps videoFragmentSelections in a second Video
     * condition. A reference whose __typename is not Video therefore yields only __typename, and
     * no video fields are read for it.
     */
    private val videoWrapperSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf("Video")
        ).selections(videoFragmentSelections).build()
    )

    /**
     * Fields read for UserTransfer: the three base scalars plus user, reference and purpose, and
     * all three of those may be null. Example: a response with user null and reference
     * {__typename: "Video", …} selects no user subtree and the full displayable video subtree.
     */
    private val detailedSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = Long.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = Timestamp.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = UUID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "user",
            type = User.type
        ).selections(userFragmentSelections).build(),
        CompiledField.Builder(
            name = "reference",
            type = UserTransferReference.type
        ).selections(videoWrapperSelections).build(),
        CompiledField.Builder(
            name = "purpose",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Fields read for GiveawayTransfer; expireAt is the only nullable field, and giveawayId is a
     * required UUID next to the transfer's own id.
     */
    private val giveawaySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = UUID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "amount",
            type = Long.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = Timestamp.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "expireAt",
            type = Timestamp.type
        ).build(),
        CompiledField.Builder(
            name = "giveawayId",
            type = UUID.type.notNull()
        ).build()
    )

    /**
     * User subtree attached to the creator field of SubscriptionPerkTransfer.
     */
    private val userRootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "User",
            possibleTypes = listOf("User")
        ).selections(UserStubSelections.root).build()
    )

    /**
     * Fields read for SubscriptionPerkTransfer: id, amount, createdAt and a required creator whose
     * subtree is userRootSelections.
     */
    private val creatorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = UUID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "amount",
            type = Long.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = Timestamp.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "creator",
            type = User.type.notNull()
        ).selections(userRootSelections).build()
    )

    /**
     * User subtree attached to the subscriber field of AppStoreSubscriptionTransfer.
     */
    private val subscriberUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "User",
            possibleTypes = listOf("User")
        ).selections(UserStubSelections.root).build()
    )

    /**
     * Fields read for AppStoreSubscriptionTransfer; the subscriber must be non-null and uses
     * subscriberUserSelections.
     */
    private val subscriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = UUID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "amount",
            type = Long.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = Timestamp.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "subscriber",
            type = User.type.notNull()
        ).selections(subscriberUserSelections).build()
    )

    /**
     * User subtree attached to the subscriber field of StripeSubscriptionTransfer, with the same
     * shape as subscriberUserSelections.
     */
    private val subscriberFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "User",
            possibleTypes = listOf("User")
        ).selections(UserStubSelections.root).build()
    )

    /**
     * Fields read for StripeSubscriptionTransfer; it uses the same field names as
     * subscriptionSelections but a different user subtree list.
     */
    private val subscriberSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = UUID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "amount",
            type = Long.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = Timestamp.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "subscriber",
            type = User.type.notNull()
        ).selections(subscriberFragmentSelections).build()
    )

    /**
     * Fields read for CashOutTransfer: flat, all non-null scalars, including contact and payout
     * details (email, names, paymentMethod, phoneNumber), with no nested selections.
     */
    private val profileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = Long.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = Timestamp.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "email",
            type = Email.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "firstName",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = UUID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "lastName",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "paymentMethod",
            type = PaymentMethod.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "phoneNumber",
            type = PhoneNumber.type.notNull()
        ).build()
    )

    /**
     * Dispatch table keyed on __typename: each inline fragment lists a single possible type, so at
     * most one branch matches a given object. Example: __typename "GiveawayTransfer" selects only
     * giveawaySelections, giving id, amount, createdAt, expireAt and giveawayId. ClashTransfer,
     * which MessageStubSelections lists among the Transfer types, has no branch here, so only
     * __typename is read for it. Being declared last lets this list see every per-type list above.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AppStoreTransfer",
            possibleTypes = listOf("AppStoreTransfer")
        ).selections(baseSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "PlayStoreTransfer",
            possibleTypes = listOf("PlayStoreTransfer")
        ).selections(baseCopySelections).build(),
        CompiledFragment.Builder(
            typeCondition = "UserTransfer",
            possibleTypes = listOf("UserTransfer")
        ).selections(detailedSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "GiveawayTransfer",
            possibleTypes = listOf("GiveawayTransfer")
        ).selections(giveawaySelections).build(),
        CompiledFragment.Builder(
            typeCondition = "SubscriptionPerkTransfer",
            possibleTypes = listOf("SubscriptionPerkTransfer")
        ).selections(creatorSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "AppStoreSubscriptionTransfer",
            possibleTypes = listOf("AppStoreSubscriptionTransfer")
        ).selections(subscriptionSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "StripeSubscriptionTransfer",
            possibleTypes = listOf("StripeSubscriptionTransfer")
        ).selections(subscriberSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "CashOutTransfer",
            possibleTypes = listOf("CashOutTransfer")
        ).selections(profileSelections).build()
    )

    /**
     * Exposes the prebuilt tree; MessageStubSelections nests it under its transfer field.
     */
    val root: List<CompiledSelection>
        get() = rootSelections
}
