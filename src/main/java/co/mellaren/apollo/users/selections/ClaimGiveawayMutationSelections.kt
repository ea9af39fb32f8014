/*
 * Describes the selection shape of the claimGiveaway mutation: a non-null response that holds the
 * claimed giveaway transfer and the updated user. Init builds the field objects first and groups
 * them into the two child lists. It then attaches those lists to the transfer and user fields
 * before it builds the top field, so the order must stay innermost first. Unlike the cash-out
 * shape, this one uses no fragment and no __typename.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.type.GiveawayResponse
import co.mellaren.apollo.type.GiveawayTransfer
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object ClaimGiveawayMutationSelections {

  @JvmField
  val giveawaySelections: List<CompiledSelection>

  @JvmField
  val userSelections: List<CompiledSelection>

  @JvmField
  val claimGiveawayBodySelections: List<CompiledSelection>

  @JvmField
  val rootSelections: List<CompiledSelection>

  init {
    val `id`: CompiledField = CompiledField.Builder("id", UUID.type.notNull()).build()

    val `amount`: CompiledField = CompiledField.Builder("amount", co.mellaren.apollo.type.Long.type.notNull()).build()

    val createdAt: CompiledField = CompiledField.Builder("createdAt", Timestamp.type.notNull()).build()

    // expireAt is the only nullable field in this shape, so a null value for it in the response is
    // valid.
    val expireAt: CompiledField = CompiledField.Builder("expireAt", Timestamp.type).build()

    val giveawayId: CompiledField = CompiledField.Builder("giveawayId", UUID.type.notNull()).build()

    giveawaySelections = listOf(
      id,
      amount,
      createdAt,
      expireAt,
      giveawayId
    )

    // This is a separate id field for the User level, with the same name and type as the giveaway
    // id but selected under a different parent.
    val id1: CompiledField = CompiledField.Builder("id", UUID.type.notNull()).build()

    val balance: CompiledField = CompiledField.Builder("balance", co.mellaren.apollo.type.Long.type.notNull()).build()

    userSelections = listOf(
      id1,
      balance
    )

    val transfer: CompiledField = CompiledField.Builder("transfer", GiveawayTransfer.type.notNull()).selections(giveawaySelections).build()

    val user: CompiledField = CompiledField.Builder("user", User.type.notNull()).selections(userSelections).build()

    claimGiveawayBodySelections = listOf(
      transfer,
      user
    )

    val claimGiveaway: CompiledField = CompiledField.Builder("claimGiveaway", GiveawayResponse.type.notNull()).selections(claimGiveawayBodySelections).build()

    rootSelections = listOf(
      claimGiveaway
    )
  }

  val root: List<CompiledSelection> = rootSelections
}
