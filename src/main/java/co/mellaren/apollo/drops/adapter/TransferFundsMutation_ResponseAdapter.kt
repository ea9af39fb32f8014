/*
 * Converts the JSON response of the transfer-funds mutation into TransferFundsMutation model
 * objects and back, with one adapter object per nested selection. Data reads transferFunds,
 * TransferFunds reads a user and a transfer, and Transfer reads scalar fields plus three nullable
 * object fields. The adapters for those object fields rebuild fragment values by rewinding the
 * reader and parsing the same object a second time. Each fromJson loops over selectName, keeps
 * every field in a nullable local, then checks the required ones with !!, so a missing required
 * key ends in a NullPointerException. The toJson methods write names and values only; opening and
 * closing the JSON object is left to the obj() wrapper or the caller.
 */
package co.mellaren.apollo.drops.adapter

import co.mellaren.apollo.drops.TransferFundsMutation
import co.mellaren.apollo.fragment.ChatStub
import co.mellaren.apollo.fragment.ChatStubImpl_ResponseAdapter
import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.UserStub
import co.mellaren.apollo.fragment.UserStubImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TransferFundsMutation_ResponseAdapter {
  object Data : Adapter<TransferFundsMutation.Data> {
    /**
     * Key order here fixes the index selectName returns, so the when branches below depend on it;
     * a new field means appending a name here and adding a branch with the matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf("transferFunds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransferFundsMutation.Data {
      var _transferFunds: TransferFundsMutation.TransferFunds? = null
      // Keys not in RESPONSE_NAMES get no branch, and the loop ends on the first result that is
      // not a listed index; transferFunds must have been seen by then.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps TransferFunds so the nested JSON object is opened and closed around its
          // field reads.
          0 -> _transferFunds = TransferFunds.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without a transferFunds key fails here with a NullPointerException rather than
      // yielding a partial Data.
      return TransferFundsMutation.Data(
        transferFunds = _transferFunds!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TransferFundsMutation.Data
    ) {
      // There is no beginObject call here, so the caller must already have opened the enclosing
      // object.
      writer.name("transferFunds")
      TransferFunds.obj().toJson(writer, customScalarAdapters,
          value.transferFunds)
    }
  }

  object TransferFunds : Adapter<TransferFundsMutation.TransferFunds> {
    val RESPONSE_NAMES: List<String> = listOf("user", "transfer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransferFundsMutation.TransferFunds {
      var _user: TransferFundsMutation.User? = null
      var _transfer: TransferFundsMutation.Transfer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = TransferFundsMutation_ResponseAdapter.User.obj().fromJson(reader, customScalarAdapters)
          1 -> _transfer = TransferFundsMutation_ResponseAdapter.Transfer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both user and transfer are required, and either one missing throws before the model is
      // built.
      return TransferFundsMutation.TransferFunds(
        user = _user!!,
        transfer = _transfer!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TransferFundsMutation.TransferFunds
    ) {
      writer.name("user")
      TransferFundsMutation_ResponseAdapter.User.obj().toJson(writer, customScalarAdapters, value.user)
      writer.name("transfer")
      TransferFundsMutation_ResponseAdapter.Transfer.obj().toJson(writer, customScalarAdapters, value.transfer)
    }
  }

  object User : Adapter<TransferFundsMutation.User> {
    val RESPONSE_NAMES: List<String> = listOf("id", "balance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransferFundsMutation.User {
      // id and balance go through AnyAdapter, so they hold whatever JSON value arrives instead of
      // a typed scalar.
      var _id: Any? = null
      var _balance: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _balance = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TransferFundsMutation.User(
        id = _id!!,
        balance = _balance!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TransferFundsMutation.User
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("balance")
      AnyAdapter.toJson(writer, customScalarAdapters, value.balance)
    }
  }

  object Transfer : Adapter<TransferFundsMutation.Transfer> {
    /**
     * These seven keys map to indices 0 to 6 in the when below; the first four are required, and
     * the last three may be absent or null.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "createdAt", "id",
        "user", "reference", "chat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransferFundsMutation.Transfer {
      var _typename: String? = null
      var _amount: Any? = null
      var _createdAt: Any? = null
      var _id: Any? = null
      var _user: TransferFundsMutation.User1? = null
      var _reference: TransferFundsMutation.Reference? = null
      var _chat: TransferFundsMutation.Chat? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) requests a buffered object reader, which User1, Reference and Chat need
          // because they call rewind to read the same object again; nullable() turns a JSON null
          // into null.
          4 -> _user = User1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _reference = Reference.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _chat = Chat.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // user, reference and chat are passed through unchecked, so a missing key and an explicit
      // null both give null.
      return TransferFundsMutation.Transfer(
        __typename = _typename!!,
        amount = _amount!!,
        createdAt = _createdAt!!,
        id = _id!!,
        user = _user,
        reference = _reference,
        chat = _chat
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TransferFundsMutation.Transfer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("user")
      // Null nested values are written as JSON null through nullable(), so the user, reference and
      // chat keys always appear in the output.
      User1.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("reference")
      Reference.obj(true).nullable().toJson(writer, customScalarAdapters, value.reference)
      writer.name("chat")
      Chat.obj(true).nullable().toJson(writer, customScalarAdapters, value.chat)
    }
  }

  object User1 : Adapter<TransferFundsMutation.User1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransferFundsMutation.User1 {
      // Only __typename is picked out in this first pass; the other keys are left for the fragment
      // adapter after the rewind.
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind so the fragment is read from the start of the object
      reader.rewind()
      // UserStub is parsed from the whole object after the rewind, so the same JSON fields feed
      // both __typename and the fragment.
      val userStub: UserStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader,
          customScalarAdapters)
      val fragments = TransferFundsMutation.User1.Fragments(userStub)
      // This check runs only after the fragment parse, so a missing __typename still costs a full
      // fragment read before failing.
      val __typename = _typename!!
      return TransferFundsMutation.User1(
        __typename = __typename,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TransferFundsMutation.User1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, flattening
      // the fragment into this selection.
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
          value.fragments.userStub)
    }
  }

  object Reference : Adapter<TransferFundsMutation.Reference> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransferFundsMutation.Reference {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the sibling adapters, Reference checks __typename before the rewind and fails with
      // IllegalStateException, because the typename decides which inline fragment is read.
      val __typename = _typename
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // rewind so the inline fragment is read from the start of the object
      reader.rewind()
      var asVideo: TransferFundsMutation.AsVideo? = null
      // The inline fragment applies only when __typename matches Video under the current
      // variables. For example, "Video" fills asVideo, while "User" leaves it null and nothing
      // more is read.
      if (possibleTypes("Video").evaluate(
          customScalarAdapters.variables(), __typename)) {
        // AsVideo is called without obj(), so it reads keys of the object Reference already has
        // open rather than a nested object.
        asVideo = TransferFundsMutation_ResponseAdapter.AsVideo.fromJson(reader, customScalarAdapters)
      }
      return TransferFundsMutation.Reference(
        __typename = __typename,
        asVideo = asVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TransferFundsMutation.Reference
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When asVideo is null only __typename is written, so the video fragment's fields appear
      // only for values that were parsed as Video.
      if (value.asVideo != null) {
        TransferFundsMutation_ResponseAdapter.AsVideo.toJson(writer, customScalarAdapters, value.asVideo)
      }
    }
  }

  object AsVideo : Adapter<TransferFundsMutation.AsVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransferFundsMutation.AsVideo {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind so the fragment is read from the start of the object
      reader.rewind()
      // DisplayableVideo is read from the same rewound object, so its fields come from the
      // Reference object itself.
      val displayableVideo: DisplayableVideo =
          DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader,
          customScalarAdapters)
      val fragments = TransferFundsMutation.AsVideo.Fragments(displayableVideo)
      // This is the same __typename key that Reference already checked before calling here.
      val __typename = _typename!!
      return TransferFundsMutation.AsVideo(
        __typename = __typename,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TransferFundsMutation.AsVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters,
          value.fragments.displayableVideo)
    }
  }

  object Chat : Adapter<TransferFundsMutation.Chat> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransferFundsMutation.Chat {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind so the fragment is read from the start of the object
      reader.rewind()
      // ChatStub reads the Chat object again from its start, after the __typename pass.
      val chatStub: ChatStub = ChatStubImpl_ResponseAdapter.ChatStub.fromJson(reader, customScalarAdapters)
      val fragments = TransferFundsMutation.Chat.Fragments(chatStub)
      val __typename = _typename!!
      return TransferFundsMutation.Chat(
        __typename = __typename,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TransferFundsMutation.Chat
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChatStubImpl_ResponseAdapter.ChatStub.toJson(writer, customScalarAdapters,
          value.fragments.chatStub)
    }
  }
}
