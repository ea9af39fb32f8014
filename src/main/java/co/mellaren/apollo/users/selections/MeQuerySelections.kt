/*
 * Describes, as Apollo compiled selections, the response shape of the me query: a single non-null
 * User with its scalar fields and four nested objects. Each private list is the selection set of
 * one object level. The user list attaches the huddle, notify, contact and plan lists to the
 * huddle, settings, paymentInformation and subscription fields. The lists are declared leaf-first
 * because an object's property initializers run top to bottom, so a list must already exist when a
 * later one nests it. root is the only public member, and the other lists are reached only through
 * it.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.fragment.selections.HuddleInfoSelections
import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.type.Email
import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLFloat
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Huddle
import co.mellaren.apollo.type.LocalDate
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.PaymentInformation
import co.mellaren.apollo.type.PaymentMethod
import co.mellaren.apollo.type.PhoneNumber
import co.mellaren.apollo.type.SubscriptionPlan
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserSettings
import co.mellaren.apollo.type.Vibe

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds immutable lists that are built once, when the object is first accessed, and then shared by
 * every use of root.
 */
object MeQuerySelections {
    /**
     * Selection for the nullable huddle field. __typename is always requested so the inline
     * fragment can be matched against the returned type name. That fragment's only possible type
     * is Huddle, and its fields come from HuddleInfoSelections.root.
     */
    private val huddle = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Huddle",
            possibleTypes = listOf("Huddle")
        )
            .selections(HuddleInfoSelections.root)
            .build()
    )

    /**
     * Sub-selection of settings: five non-null Boolean flags plus notifyToken, the one nullable
     * field. A settings object with a null token is valid, but one with a null flag breaks the
     * non-null declaration.
     */
    private val notify = listOf(
        CompiledField.Builder(
            name = "hasNotify",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "notifyVideoComments",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "notifyFollows",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "notifyLikes",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "notifyMessages",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "notifyToken",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Sub-selection of paymentInformation. The paymentInformation field itself is nullable, so the
     * response may hold null for the whole object. Once an object is present, however, all six
     * fields here are declared non-null and must carry values.
     */
    private val contact = listOf(
        CompiledField.Builder(
            name = "createdAt",
            type = Timestamp.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "firstName",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "lastName",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "email",
            type = Email.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "phoneNumber",
            type = PhoneNumber.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "paymentMethod",
            type = PaymentMethod.type.notNull()
        )
            .build()
    )

    /**
     * Sub-selection of the nullable subscription field. Only stripePriceId may be null. amount and
     * priceAmount are both non-null GraphQL Int values, which the GraphQL standard limits to
     * signed 32 bits, so for example 2147483647 is the largest amount that fits.
     */
    private val plan = listOf(
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "id",
            type = UUID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "stripePriceId",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "amount",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "priceAmount",
            type = GraphQLInt.type.notNull()
        )
            .build()
    )

    /**
     * The balance fields name co.mellaren.apollo.type.Long in full because a bare Long would resolve
     * to kotlin.Long. vibes is a nullable list of non-null items: [A, B] and null are valid, but
     * [A, null] is not. The four object fields take their sub-selections from the lists declared
     * above.
     */
    private val user = listOf(
        CompiledField.Builder(
            name = "id",
            type = UUID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "username",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "photo",
            type = URL.type
        )
            .build(),
        CompiledField.Builder(
            name = "bio",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "displayName",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "birthdate",
            type = LocalDate.type
        )
            .build(),
        CompiledField.Builder(
            name = "videoCount",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "followerCount",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "followedCount",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "subscriberCount",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "estimatedMonthlyRevenue",
            type = GraphQLFloat.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "isVerified",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "viewCount",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "isApprovedForCashOut",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "balance",
            type = co.mellaren.apollo.type.Long.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "redeemableBalance",
            type = co.mellaren.apollo.type.Long.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "vibes",
            type = Vibe.type.notNull().list()
        )
            .build(),
        CompiledField.Builder(
            name = "onboardingStep",
            type = OnboardingStep.type
        )
            .build(),
        CompiledField.Builder(
            name = "backgroundGradient",
            type = BackgroundGradient.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "huddle",
            type = Huddle.type
        )
            .selections(huddle)
            .build(),
        CompiledField.Builder(
            name = "settings",
            type = UserSettings.type.notNull()
        )
            .selections(notify)
            .build(),
        CompiledField.Builder(
            name = "paymentInformation",
            type = PaymentInformation.type
        )
            .selections(contact)
            .build(),
        CompiledField.Builder(
            name = "subscription",
            type = SubscriptionPlan.type
        )
            .selections(plan)
            .build()
    )

    /**
     * The single top-level field, me, is declared non-null, so a null me violates its type rather
     * than being an accepted empty result. It is sent with no arguments, and its selection set is
     * the user list above.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "me",
            type = User.type.notNull()
        )
            .selections(user)
            .build()
    )
}
