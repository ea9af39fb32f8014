/*
 * Parses and writes the ClaimGiveawayMutation response: Data wraps claimGiveaway, whose transfer
 * and user are nested objects handled through obj(), which opens and closes the JSON object around
 * the inner adapter. Every fromJson matches keys with selectName against its RESPONSE_NAMES and
 * keeps the last value for each index. It stops on any other result and then builds the model, and
 * a missing required field fails at its !! step. Unlike the cash-out response, this transfer is a
 * plain set of fields with no fragment and no rewind, so the unbuffered wrapper is enough. Writing
 * emits the fields in list order.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.ClaimGiveawayMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ClaimGiveawayMutation_ResponseAdapter {
  /**
   * Adapter used to transform [Data] instances to and from their JSON representation.
   */
  public object Data : Adapter<ClaimGiveawayMutation.Data>{
    /**
     * Each name's index is the selectName result matched in the when below, so reordering this
     * list means updating the branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("claimGiveaway")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimGiveawayMutation.Data {
      var claimGiveaway: ClaimGiveawayMutation.ClaimGiveaway? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> claimGiveaway = ClaimGiveaway.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response with no claimGiveaway key leaves the variable null, and the !! throws
      // NullPointerException.
      return ClaimGiveawayMutation.Data(
         claimGiveaway = claimGiveaway!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimGiveawayMutation.Data,
    ) {
      writer.name("claimGiveaway")
      ClaimGiveaway.obj().toJson(writer,
          customScalarAdapters, value.claimGiveaway)
    }
  }

  /**
   * Adapter used to transform [ClaimGiveaway] instances to and from their JSON representation.
   */
  public object ClaimGiveaway : Adapter<ClaimGiveawayMutation.ClaimGiveaway>{
    public val RESPONSE_NAMES: List<String> = listOf(
      "transfer",
      "user"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimGiveawayMutation.ClaimGiveaway {
      var transfer: ClaimGiveawayMutation.Transfer? = null
      var user: ClaimGiveawayMutation.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Transfer goes through the unbuffered obj() because its fromJson reads the object in
          // one pass without rewinding.
          0 -> transfer = Transfer.obj().fromJson(reader, customScalarAdapters)
          1 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ClaimGiveawayMutation.ClaimGiveaway(
         transfer = transfer!!,
         user = user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimGiveawayMutation.ClaimGiveaway,
    ) {
      writer.name("transfer")
      Transfer.obj().toJson(writer, customScalarAdapters,
          value.transfer)
      writer.name("user")
      User.obj().toJson(writer,
          customScalarAdapters, value.user)
    }
  }

  /**
   * Adapter used to transform [Transfer] instances to and from their JSON representation.
   */
  public object Transfer : Adapter<ClaimGiveawayMutation.Transfer>{
    /**
     * The five names map to indexes 0 to 4. expireAt, at index 3, is the only optional one and is
     * read and written through NullableAnyAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "amount",
      "createdAt",
      "expireAt",
      "giveawayId"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimGiveawayMutation.Transfer {
      var id: kotlin.Any? = null
      var amount: kotlin.Any? = null
      var createdAt: kotlin.Any? = null
      var expireAt: kotlin.Any? = null
      var giveawayId: kotlin.Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter accepts a JSON null here, so a transfer with "expireAt": null
          // yields a null expireAt instead of failing.
          3 -> expireAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> giveawayId = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // expireAt has no !!, so it stays null both when its value is null and when the key is
      // absent. The other four fields must be present.
      return ClaimGiveawayMutation.Transfer(
         id = id!!,
         amount = amount!!,
         createdAt = createdAt!!,
         expireAt = expireAt,
         giveawayId = giveawayId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimGiveawayMutation.Transfer,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters,
          value.id)
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters,
          value.amount)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters,
          value.createdAt)
      writer.name("expireAt")
      // Writes a JSON null when expireAt is null, so the key is always present in the output.
      NullableAnyAdapter.toJson(writer,
          customScalarAdapters, value.expireAt)
      writer.name("giveawayId")
      AnyAdapter.toJson(writer, customScalarAdapters,
          value.giveawayId)
    }
  }

  /**
   * Adapter used to transform [User] instances to and from their JSON representation.
   */
  public object User : Adapter<ClaimGiveawayMutation.User>{
    /**
     * This user selects only id and balance, unlike the cash-out user, which also has
     * redeemableBalance.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "balance"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimGiveawayMutation.User {
      var id: kotlin.Any? = null
      var balance: kotlin.Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> balance = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ClaimGiveawayMutation.User(
         id = id!!,
         balance = balance!!
      )
    }

    /**
     * The output follows RESPONSE_NAMES order, though fromJson accepts keys in any order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimGiveawayMutation.User,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters,
          value.id)
      writer.name("balance")
      AnyAdapter.toJson(writer, customScalarAdapters,
          value.balance)
    }
  }
}
