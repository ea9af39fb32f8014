/*
 * Describes, as Apollo compiled selections, the fields the claimCashOut mutation requests, so the
 * runtime can read and normalize the response against this shape. The init block builds the lists
 * from the innermost out: first the transfer and user lists, then the claimCashOut body that nests
 * them, then the single root field. Every field here is non-null, so a null in any of them breaks
 * the schema. The transfer level holds only __typename and a fragment whose fields come from
 * TransferStubSelections.root.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.fragment.selections.TransferStubSelections
import co.mellaren.apollo.type.CashOutResponse
import co.mellaren.apollo.type.CashOutTransfer
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object ClaimCashOutMutationSelections {

  @JvmField
  val transferSelections: List<CompiledSelection>

  @JvmField
  val userSelections: List<CompiledSelection>

  @JvmField
  val claimCashOutBodySelections: List<CompiledSelection>

  @JvmField
  val rootSelections: List<CompiledSelection>

  init {
    val `typenameType` = GraphQLString.type.notNull()

    val `__typename` = CompiledField.Builder(
        name = "__typename",
        type = `typenameType`
    ).build()

    // __typename is selected next to the fragment so the response's concrete type can be checked
    // against possibleTypes. CashOutTransfer is in that list, so the fragment's Transfer fields
    // are read for it.
    transferSelections = listOf(
        `__typename`,
        CompiledFragment.Builder(
          typeCondition = "Transfer",
          possibleTypes = listOf("AppStoreSubscriptionTransfer", "AppStoreTransfer", "CashOutTransfer",
              "ClashTransfer", "GiveawayTransfer", "PlayStoreTransfer", "StripeSubscriptionTransfer",
              "SubscriptionPerkTransfer", "UserTransfer")
        ).selections(TransferStubSelections.root).build()
        )
    val `idType` = UUID.type.notNull()

    val `idField` = CompiledField.Builder(
        name = "id",
        type = `idType`
    ).build()

    val `balanceType` = co.mellaren.apollo.type.Long.type.notNull()

    val `balanceField` = CompiledField.Builder(
        name = "balance",
        type = `balanceType`
    ).build()

    val `redeemableBalanceType` = co.mellaren.apollo.type.Long.type.notNull()

    val `redeemableBalanceField` = CompiledField.Builder(
        name = "redeemableBalance",
        type = `redeemableBalanceType`
    ).build()

    // These three fields are read directly, with no fragment, so this level needs no __typename.
    userSelections = listOf(
        `idField`,
        `balanceField`,
        `redeemableBalanceField`
    )
    val `transferType` = CashOutTransfer.type.notNull()

    val `transferField` = CompiledField.Builder(
        name = "transfer",
        type = `transferType`
    ).selections(transferSelections).build()

    val `userType` = User.type.notNull()

    val `userField` = CompiledField.Builder(
        name = "user",
        type = `userType`
    ).selections(userSelections).build()

    claimCashOutBodySelections = listOf(
        `transferField`,
        `userField`
    )
    val `claimCashOutType` = CashOutResponse.type.notNull()

    val `claimCashOut` = CompiledField.Builder(
        name = "claimCashOut",
        type = `claimCashOutType`
    ).selections(claimCashOutBodySelections).build()

    rootSelections = listOf(
        `claimCashOut`
    )
  }

  /**
   * This stays below init because Kotlin runs initializers in text order, so rootSelections is
   * already assigned when root reads it.
   */
  val root: List<CompiledSelection> = rootSelections
}
