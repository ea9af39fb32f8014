/*
 * Builds, as nested Apollo compiled selections, the field tree that the transferFunds mutation
 * asks for. That tree covers the sender's user with id and balance, and the created transfer with
 * its amount, time, id and optional user, reference and chat. Each private list describes one
 * level and is plugged into its parent through selections(). The chain ends in rootSelections,
 * which binds the five mutation arguments to variables of the same names. Only root is public, and
 * it hands out the finished tree.
 */
package co.mellaren.apollo.drops.selections

import co.mellaren.apollo.fragment.selections.ChatStubSelections
import co.mellaren.apollo.fragment.selections.DisplayableVideoSelections
import co.mellaren.apollo.fragment.selections.UserStubSelections
import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Long
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.TransferFundsResponse
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserTransfer
import co.mellaren.apollo.type.UserTransferReference

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object TransferFundsMutationSelections {
  /**
   * Non-null id and balance of the user returned beside the transfer. The leaf lists come first
   * because each later list is built from lists declared above it, and Kotlin runs these
   * initializers in declaration order.
   */
  private val userSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = UUID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "balance",
          type = Long.type.notNull()
      ).build()
  )

  /**
   * The recipient of the transfer. __typename is requested so the User fragment, whose fields come
   * from UserStubSelections, can be matched against the concrete type actually returned.
   */
  private val transferUserSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "User",
          possibleTypes = listOf("User")
      ).selections(UserStubSelections.root)
          .build()
  )

  /**
   * Video branch used under the reference field. It takes its fields from
   * DisplayableVideoSelections when __typename reports Video.
   */
  private val videoSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Video",
          possibleTypes = listOf("Video")
      ).selections(DisplayableVideoSelections.root)
          .build()
  )

  /**
   * Selections for the reference field. Its Video fragment wraps videoSelections, so a Video
   * reference carries __typename at two levels before reaching the DisplayableVideo fields, while
   * any other reference type gets only __typename.
   */
  private val transferReferenceSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Video",
          possibleTypes = listOf("Video")
      ).selections(videoSelections)
          .build()
  )

  /**
   * The chat attached to the transfer, filled from ChatStubSelections when __typename is Chat.
   */
  private val chatSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Chat",
          possibleTypes = listOf("Chat")
      ).selections(ChatStubSelections.root)
          .build()
  )

  /**
   * Fields of a UserTransfer. amount, createdAt and id are non-null, while user, reference and
   * chat use nullable types and may come back null.
   */
  private val userTransferSelections: List<CompiledSelection> = listOf(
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
      ).selections(transferUserSelections)
          .build(),
      CompiledField.Builder(
          name = "reference",
          type = UserTransferReference.type
      ).selections(transferReferenceSelections)
          .build(),
      CompiledField.Builder(
          name = "chat",
          type = Chat.type
      ).selections(chatSelections)
          .build()
  )

  /**
   * Wraps userTransferSelections in a fragment whose only possible type is UserTransfer, with
   * __typename alongside to decide whether it applies.
   */
  private val transferSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "UserTransfer",
          possibleTypes = listOf("UserTransfer")
      ).selections(userTransferSelections)
          .build()
  )

  /**
   * Payload of TransferFundsResponse, where both user and transfer are declared non-null.
   */
  private val transferFundsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "user",
          type = User.type.notNull()
      ).selections(userSelections)
          .build(),
      CompiledField.Builder(
          name = "transfer",
          type = UserTransfer.type.notNull()
      ).selections(transferSelections)
          .build()
  )

  /**
   * Each CompiledArgument refers to an operation variable rather than a literal. The amount,
   * message, purpose, reference and to values are therefore supplied when the mutation is run.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "transferFunds",
          type = TransferFundsResponse.type.notNull()
      ).arguments(listOf(
          CompiledArgument("amount", CompiledVariable("amount")),
          CompiledArgument("message", CompiledVariable("message")),
          CompiledArgument("purpose", CompiledVariable("purpose")),
          CompiledArgument("reference", CompiledVariable("reference")),
          CompiledArgument("to", CompiledVariable("to"))
          ))
          .selections(transferFundsSelections)
          .build()
  )


  /**
   * Public entry point, holding the same list as rootSelections.
   */
  val root: List<CompiledSelection> = rootSelections
}
