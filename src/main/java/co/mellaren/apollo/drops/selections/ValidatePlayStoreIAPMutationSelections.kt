/*
 * Describes, as Apollo compiled selections, what the validatePlayStoreIAP mutation asks for: the
 * resulting transfer, plus the user's id, balance and redeemableBalance. The lists are declared
 * leaf-first and nested through selections() into rootSelections. rootSelections binds orderId,
 * productId and purchaseToken to operation variables of the same names, and root exposes that
 * tree.
 */
package co.mellaren.apollo.drops.selections

import co.mellaren.apollo.fragment.selections.TransferStubSelections
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Long
import co.mellaren.apollo.type.PlayStoreTransfer
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.ValidatePlayStoreIAPResponse

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object ValidatePlayStoreIAPMutationSelections {
  /**
   * The field is typed PlayStoreTransfer, but the fragment is on the Transfer interface with nine
   * possible concrete types. TransferStubSelections therefore applies to whichever of those types
   * __typename names.
   */
  private val transferSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Transfer",
          possibleTypes = listOf("AppStoreSubscriptionTransfer", "AppStoreTransfer",
              "CashOutTransfer", "ClashTransfer", "GiveawayTransfer", "PlayStoreTransfer",
              "StripeSubscriptionTransfer", "SubscriptionPerkTransfer", "UserTransfer")
      ).selections(TransferStubSelections.root)
          .build()
  )

  /**
   * The user fields read after validation, all three non-null. redeemableBalance is requested
   * alongside the plain balance.
   */
  private val userSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = UUID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "balance",
          type = Long.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "redeemableBalance",
          type = Long.type.notNull()
      ).build()
  )

  /**
   * Both parts of the response are non-null: the transfer comes first, then the user.
   */
  private val purchaseSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "transfer",
          type = PlayStoreTransfer.type.notNull()
      ).selections(transferSelections)
          .build(),
      CompiledField.Builder(
          name = "user",
          type = User.type.notNull()
      ).selections(userSelections)
          .build()
  )

  /**
   * The three arguments are variables, so the purchase details come from the variables passed when
   * the mutation executes.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "validatePlayStoreIAP",
          type = ValidatePlayStoreIAPResponse.type.notNull()
      ).arguments(listOf(
          CompiledArgument("orderId", CompiledVariable("orderId")),
          CompiledArgument("productId", CompiledVariable("productId")),
          CompiledArgument("purchaseToken", CompiledVariable("purchaseToken"))
          ))
          .selections(purchaseSelections)
          .build()
  )


  val root: List<CompiledSelection> = rootSelections
}
