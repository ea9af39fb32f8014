/*
 * Converts the JSON response of the Play Store purchase-validation mutation into its result
 * objects and back. Data reads the single validatePlayStoreIAP object, which holds a transfer and
 * a user, and each level has its own adapter wrapped with obj() so that it reads a whole JSON
 * object. Transfer reads only __typename itself, then rereads the same object through the shared
 * TransferStub fragment adapter, so its object must be buffered. Every listed field is required:
 * if one is missing, its local stays null and the !! in fromJson throws.
 */
package co.mellaren.apollo.drops.adapter

import co.mellaren.apollo.drops.ValidatePlayStoreIAPMutation
import co.mellaren.apollo.fragment.TransferStubImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * @see [ValidatePlayStoreIAPMutation]
 */
object ValidatePlayStoreIAPMutation_ResponseAdapter {

  /**
 * @see [ValidatePlayStoreIAPMutation.Data]
 */
object Data : Adapter<ValidatePlayStoreIAPMutation.Data> {
  /**
   * Each name's position in this list is the branch number selectName returns, so reordering the
   * list means renumbering the when branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("validatePlayStoreIAP")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidatePlayStoreIAPMutation.Data {
    var _validatePlayStoreIAP: ValidatePlayStoreIAPMutation.ValidatePlayStoreIAP? = null
    // Loops until selectName reports no further listed field; if a field appears twice, the later
    // value overwrites the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _validatePlayStoreIAP = ValidatePlayStoreIAP.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If validatePlayStoreIAP was absent, the !! throws NullPointerException rather than returning
    // partial data.
    return ValidatePlayStoreIAPMutation.Data(
      validatePlayStoreIAP = _validatePlayStoreIAP!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidatePlayStoreIAPMutation.Data
  ) {
    writer.name("validatePlayStoreIAP")
    ValidatePlayStoreIAP.obj().toJson(writer, customScalarAdapters, value.validatePlayStoreIAP)
  }
}

/**
 * @see [ValidatePlayStoreIAPMutation.ValidatePlayStoreIAP]
 */
object ValidatePlayStoreIAP : Adapter<ValidatePlayStoreIAPMutation.ValidatePlayStoreIAP> {
  val RESPONSE_NAMES: List<String> = listOf("transfer", "user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidatePlayStoreIAPMutation.ValidatePlayStoreIAP {
    var _transfer: ValidatePlayStoreIAPMutation.Transfer? = null
    var _user: ValidatePlayStoreIAPMutation.User? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) asks for the buffered object form, which the Transfer adapter needs because it
        // rewinds the reader to read the fragment.
        0 -> _transfer = Transfer.obj(true).fromJson(reader, customScalarAdapters)
        1 -> _user = User.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are mandatory, so a response lacking either one ends in a NullPointerException
    // here.
    return ValidatePlayStoreIAPMutation.ValidatePlayStoreIAP(
      transfer = _transfer!!,
      user = _user!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidatePlayStoreIAPMutation.ValidatePlayStoreIAP
  ) {
    writer.name("transfer")
    Transfer.obj(true).toJson(writer, customScalarAdapters, value.transfer)
    writer.name("user")
    User.obj().toJson(writer, customScalarAdapters, value.user)
  }
}

/**
 * @see [ValidatePlayStoreIAPMutation.Transfer]
 */
object Transfer : Adapter<ValidatePlayStoreIAPMutation.Transfer> {
  /**
   * Only __typename is selected directly; the object's other keys are left to the fragment
   * adapter, which reads the object again after the rewind.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidatePlayStoreIAPMutation.Transfer {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    // The fragment's fields go into Fragments rather than onto Transfer itself; this call relies
    // on the rewind, which works only because callers wrap this adapter with the buffered
    // obj(true).
    val transferStub = TransferStubImpl_ResponseAdapter.TransferStub.fromJson(reader, customScalarAdapters)
    return ValidatePlayStoreIAPMutation.Transfer(
      __typename = _typename!!,
      fragments = ValidatePlayStoreIAPMutation.Transfer.Fragments(
        transferStub = transferStub
      )
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidatePlayStoreIAPMutation.Transfer
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before the fragment, so TransferStub writes its own fields into the same
    // open object, after __typename.
    TransferStubImpl_ResponseAdapter.TransferStub.toJson(writer, customScalarAdapters, value.fragments.transferStub)
  }
}

/**
 * @see [ValidatePlayStoreIAPMutation.User]
 */
object User : Adapter<ValidatePlayStoreIAPMutation.User> {
  /**
   * id, balance and redeemableBalance are read with AnyAdapter, so each arrives as whatever plain
   * value the JSON holds, for example a number or a string, rather than a typed scalar.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "balance", "redeemableBalance")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidatePlayStoreIAPMutation.User {
    var _id: Any? = null
    var _balance: Any? = null
    var _redeemableBalance: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> _balance = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> _redeemableBalance = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields must be present; a null or missing value throws through !!.
    return ValidatePlayStoreIAPMutation.User(
      id = _id!!,
      balance = _balance!!,
      redeemableBalance = _redeemableBalance!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidatePlayStoreIAPMutation.User
  ) {
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("balance")
    AnyAdapter.toJson(writer, customScalarAdapters, value.balance)
    writer.name("redeemableBalance")
    AnyAdapter.toJson(writer, customScalarAdapters, value.redeemableBalance)
  }
}
}
