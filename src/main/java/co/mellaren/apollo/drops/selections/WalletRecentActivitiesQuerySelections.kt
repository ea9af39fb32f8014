/*
 * Declares the selection tree for the myTransfers query: a connection whose edges each hold an
 * optional transfer node, read through TransferStubSelections. The lists nest upward from the
 * transfer to rootSelections, and only root is public.
 */
package co.mellaren.apollo.drops.selections

import co.mellaren.apollo.fragment.selections.TransferStubSelections
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Transfer
import co.mellaren.apollo.type.TransferConnection
import co.mellaren.apollo.type.TransferEdge

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object WalletRecentActivitiesQuerySelections {
  /**
   * __typename reports which of the nine Transfer implementations came back. The Transfer fragment
   * lists all nine as possible types, so it applies to every one of them.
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
   * node is nullable, so an edge may carry no transfer.
   */
  private val nodeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "node",
          type = Transfer.type
      ).selections(transferSelections)
          .build()
  )

  /**
   * edges is a nullable list of non-null TransferEdge values. The whole list can be null, but no
   * entry inside it can.
   */
  private val edgeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "edges",
          type = TransferEdge.type.notNull().list()
      ).selections(nodeSelections)
          .build()
  )

  /**
   * The single argument, first, is bound to the operation variable of the same name, so its value
   * is chosen when the query runs.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "myTransfers",
          type = TransferConnection.type.notNull()
      ).arguments(listOf(
          CompiledArgument("first", CompiledVariable("first"))
          ))
          .selections(edgeSelections)
          .build()
  )


  val root: List<CompiledSelection> = rootSelections
}
