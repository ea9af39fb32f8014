/*
 * Declares, as constant Apollo compiled selections, the field tree of a message stub: createdAt,
 * id, message, a required creator and an optional transfer. The creator subtree reuses
 * UserStubSelections.root and the transfer subtree reuses TransferStubSelections.root, each behind
 * a __typename field and a type-conditioned fragment. Only the root getter is public; the private
 * lists are building blocks.
 */
package co.mellaren.apollo.fragment.selections

import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserTransfer
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object MessageStubSelections {
    /**
     * Selections for the non-null creator field; __typename comes first so the concrete type can
     * be matched against the User condition before UserStubSelections.root is applied.
     */
    private val userSelections: List<CompiledSelection> = listOf(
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
     * Selections for the nullable transfer field: the fragment's possibleTypes name nine concrete
     * transfer types, so any of them passes this condition and TransferStubSelections.root then
     * picks the per-type fields; a null transfer has no subtree at all.
     */
    private val transferSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Transfer",
            possibleTypes = listOf(
                "AppStoreSubscriptionTransfer",
                "AppStoreTransfer",
                "CashOutTransfer",
                "ClashTransfer",
                "GiveawayTransfer",
                "PlayStoreTransfer",
                "StripeSubscriptionTransfer",
                "SubscriptionPerkTransfer",
                "UserTransfer"
            )
        ).selections(TransferStubSelections.root).build()
    )

    /**
     * Must stay below userSelections and transferSelections, because object properties initialise
     * top to bottom and a list built from a property declared later would receive null.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createdAt",
            type = Timestamp.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = UUID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "creator",
            type = User.type.notNull()
        ).selections(userSelections).build(),
        CompiledField.Builder(
            name = "transfer",
            type = UserTransfer.type
        ).selections(transferSelections).build()
    )

    /**
     * Returns the same list instance on every call, so callers share one prebuilt tree instead of
     * rebuilding it.
     */
    val root: List<CompiledSelection>
        get() = rootSelections
}
