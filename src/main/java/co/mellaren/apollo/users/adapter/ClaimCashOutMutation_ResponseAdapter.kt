/*
 * Reads and writes the ClaimCashOutMutation response as nested JSON objects: Data holds
 * claimCashOut, which holds a transfer and a user. Each fromJson loops over keys with selectName,
 * stores a value by the index it gets back, and builds the model when the loop ends. A required
 * field that never appeared fails at its !! step. Transfer reads __typename, then rewinds the
 * reader so the TransferStub fragment adapter can parse the same object, so it must be reached
 * through the buffered obj(true) wrapper. Each toJson writes the fields in RESPONSE_NAMES order.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.fragment.TransferStubImpl_ResponseAdapter
import co.mellaren.apollo.users.ClaimCashOutMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ClaimCashOutMutation_ResponseAdapter {
  /**
   * Adapter used to transform [Data] instances to and from their JSON representation.
   */
  public object Data : Adapter<ClaimCashOutMutation.Data>{
    /**
     * Positions in this list are the indexes selectName returns, so the when branches below depend
     * on its order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("claimCashOut")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimCashOutMutation.Data {
      var claimCashOut: ClaimCashOutMutation.ClaimCashOut? = null

      // Any selectName result outside the list's indexes ends the loop. A key seen twice keeps its
      // last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> claimCashOut = ClaimCashOut.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If claimCashOut never appeared, the !! throws NullPointerException instead of returning
      // partial data.
      return ClaimCashOutMutation.Data(
         claimCashOut = claimCashOut!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimCashOutMutation.Data,
    ) {
      writer.name("claimCashOut")
      ClaimCashOut.obj().toJson(writer,
          customScalarAdapters, value.claimCashOut)
    }
  }

  /**
   * Adapter used to transform [ClaimCashOut] instances to and from their JSON representation.
   */
  public object ClaimCashOut : Adapter<ClaimCashOutMutation.ClaimCashOut>{
    public val RESPONSE_NAMES: List<String> = listOf(
      "transfer",
      "user"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimCashOutMutation.ClaimCashOut {
      var transfer: ClaimCashOutMutation.Transfer? = null
      var user: ClaimCashOutMutation.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) wraps Transfer in the buffered object adapter. Transfer.fromJson calls
          // reader.rewind, which needs the object buffered, so dropping the flag would break that
          // read.
          0 -> transfer = Transfer.obj(true).fromJson(reader, customScalarAdapters)
          1 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ClaimCashOutMutation.ClaimCashOut(
         transfer = transfer!!,
         user = user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimCashOutMutation.ClaimCashOut,
    ) {
      writer.name("transfer")
      // Uses the same buffered wrapper as the read path.
      Transfer.obj(true).toJson(writer, customScalarAdapters,
          value.transfer)
      writer.name("user")
      User.obj().toJson(writer,
          customScalarAdapters, value.user)
    }
  }

  /**
   * Adapter used to transform [Transfer] instances to and from their JSON representation.
   */
  public object Transfer : Adapter<ClaimCashOutMutation.Transfer>{
    /**
     * Only __typename is listed here; the fragment adapter reads every other field after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimCashOutMutation.Transfer {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the object
      reader.rewind()
      // Parses from the object's start again, so the fragment sees all the fields, including any
      // the loop above passed over.
      val transferStub = TransferStubImpl_ResponseAdapter.TransferStub.fromJson(reader, customScalarAdapters)
      val fragments = ClaimCashOutMutation.Transfer.Fragments(transferStub)

      return ClaimCashOutMutation.Transfer(
         __typename = __typename!!,
         fragments = fragments,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimCashOutMutation.Transfer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // This call is not wrapped in obj(), so the fragment's fields go into the same JSON object
      // right after __typename, not into a nested one.
      TransferStubImpl_ResponseAdapter.TransferStub.toJson(writer, customScalarAdapters,
          value.fragments.transferStub)
    }
  }

  /**
   * Adapter used to transform [User] instances to and from their JSON representation.
   */
  public object User : Adapter<ClaimCashOutMutation.User>{
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "balance",
      "redeemableBalance"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimCashOutMutation.User {
      // id, balance and redeemableBalance are read as untyped values through AnyAdapter, so they
      // keep whatever JSON form the server sent.
      var id: kotlin.Any? = null
      var balance: kotlin.Any? = null
      var redeemableBalance: kotlin.Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> balance = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> redeemableBalance = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. For example, a response lacking balance fails here at the
      // !! with NullPointerException.
      return ClaimCashOutMutation.User(
         id = id!!,
         balance = balance!!,
         redeemableBalance = redeemableBalance!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimCashOutMutation.User,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters,
          value.id)
      writer.name("balance")
      AnyAdapter.toJson(writer, customScalarAdapters,
          value.balance)
      writer.name("redeemableBalance")
      AnyAdapter.toJson(writer, customScalarAdapters,
          value.redeemableBalance)
    }
  }
}
