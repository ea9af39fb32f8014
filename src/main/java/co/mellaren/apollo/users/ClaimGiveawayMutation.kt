/*
 * Describes a GraphQL mutation that claims a giveaway and takes no arguments. It also defines the
 * typed result: a transfer record plus the user's id and balance. The Apollo runtime sends the
 * operation's id, name and document. It reads the JSON reply into Data through the response
 * adapter, and takes the selection tree from rootField.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.users.adapter.ClaimGiveawayMutation_ResponseAdapter
import co.mellaren.apollo.users.selections.ClaimGiveawayMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ClaimGiveawayMutation() : com.apollographql.apollo3.api.Mutation<ClaimGiveawayMutation.Data> {
  data class Data(
    val claimGiveaway: ClaimGiveaway
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class ClaimGiveaway(
    val transfer: Transfer,
    val user: User
  )

  /**
   * expireAt is the only nullable property here, so a transfer may come back with no expiry.
   */
  data class Transfer(
    val id: Any,
    val amount: Any,
    val createdAt: Any,
    val expireAt: Any?,
    val giveawayId: Any
  )

  data class User(
    val id: Any,
    val balance: Any
  )

  // The operation has no variables, so every instance is equal to every other
  override fun equals(other: Any?): Boolean = other != null && other::class == ClaimGiveawayMutation::class

  /**
   * All instances are equal under equals, so every instance must hash the same, and the class's
   * own hash gives that.
   */
  override fun hashCode(): Int = ClaimGiveawayMutation::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ClaimGiveawayMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(ClaimGiveawayMutationSelections.root).build()

  companion object {
    const val OPERATION_ID: String = "8e3ce6252800ed823a6c406b9c73b0c90233bb611fa32f4d2a78d6fd94e00467"

    const val OPERATION_DOCUMENT: String =
        "mutation ClaimGiveaway { claimGiveaway { transfer { id amount createdAt expireAt giveawayId } user { id balance } } }"

    const val OPERATION_NAME: String = "ClaimGiveaway"
  }
}
