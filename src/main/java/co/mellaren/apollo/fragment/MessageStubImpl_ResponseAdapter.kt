/*
 * Converts a message between JSON and MessageStub. The outer adapter collects five fields in
 * whatever order they arrive. It hands the creator and transfer objects to the Creator and
 * Transfer adapters, each wrapped by obj(true) so the object is framed and buffered. Those two
 * adapters read __typename, rewind, and pass the same object to the UserStub or TransferStub
 * adapter, keeping the result under fragments. Writing follows the same path, with fragment fields
 * written flat beside __typename.
 */
package co.mellaren.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MessageStubImpl_ResponseAdapter {
  object MessageStub : Adapter<co.mellaren.apollo.fragment.MessageStub> {
    /**
     * Positions here are the selectName results matched in fromJson. Reordering the list without
     * the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("createdAt", "id", "message", "creator",
        "transfer")

    /**
     * Loops until selectName yields no listed index. createdAt, id, message and creator are
     * asserted with !!, so a response lacking any of them throws, while transfer stays null when
     * absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.MessageStub {
      var createdAt: Any? = null
      var id: Any? = null
      var message: String? = null
      var creator: co.mellaren.apollo.fragment.MessageStub.Creator? = null
      var transfer: co.mellaren.apollo.fragment.MessageStub.Transfer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> creator = Creator.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null transfer come back as null instead of reaching the
          // Transfer adapter.
          4 -> transfer = Transfer.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> return co.mellaren.apollo.fragment.MessageStub(
              createdAt = createdAt!!,
              id = id!!,
              message = message!!,
              creator = creator!!,
              transfer = transfer
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: co.mellaren.apollo.fragment.MessageStub
    ) {
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("creator")
      Creator.obj(true).toJson(writer, customScalarAdapters, value.creator)
      writer.name("transfer")
      // A null transfer is written as JSON null under its key rather than being left out.
      Transfer.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.transfer)
    }
  }

  object Creator : Adapter<co.mellaren.apollo.fragment.MessageStub.Creator> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two-pass read as Transfer: __typename first, then, after rewinding, UserStub
     * parses the whole object for the fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.MessageStub.Creator {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      val userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      val fragments = co.mellaren.apollo.fragment.MessageStub.Creator.Fragments(
          userStub = userStub)
      return co.mellaren.apollo.fragment.MessageStub.Creator(
          __typename = __typename!!,
          fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: co.mellaren.apollo.fragment.MessageStub.Creator
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // UserStub fields share the object with __typename, so a reader of this output finds them
      // without an extra nesting level.
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
          value.fragments.userStub)
    }
  }

  object Transfer : Adapter<co.mellaren.apollo.fragment.MessageStub.Transfer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * __typename is required, but if it is missing the !! below throws only after TransferStub has
     * already parsed the rewound object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.MessageStub.Transfer {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      val transferStub =
          TransferStubImpl_ResponseAdapter.TransferStub.fromJson(reader, customScalarAdapters)
      val fragments = co.mellaren.apollo.fragment.MessageStub.Transfer.Fragments(
          transferStub = transferStub)
      return co.mellaren.apollo.fragment.MessageStub.Transfer(
          __typename = __typename!!,
          fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: co.mellaren.apollo.fragment.MessageStub.Transfer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the transfer's fragment fields flat after __typename, matching the single-object
      // layout that fromJson expects.
      TransferStubImpl_ResponseAdapter.TransferStub.toJson(writer, customScalarAdapters,
          value.fragments.transferStub)
    }
  }
}
