/*
 * Parses the createChat mutation response into CreateChatMutation.Data and writes it back. Data
 * reads the single createChat key through a buffered obj(true) wrapper. CreateChat reads
 * __typename, rewinds that buffered object and passes the whole object to the ChatStub fragment
 * adapter, whose result is kept under fragments.chatStub.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.CreateChatMutation
import co.mellaren.apollo.fragment.ChatStubImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateChatMutation_ResponseAdapter {
  object Data : Adapter<CreateChatMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createChat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChatMutation.Data {
      var _createChat: CreateChatMutation.CreateChat? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the createChat object so CreateChat.fromJson can rewind and read it
          // twice. A missing createChat leaves _createChat null and throws at the !!.
          0 -> _createChat = CreateChat.obj(true).fromJson(reader, customScalarAdapters)
          else -> return CreateChatMutation.Data(_createChat!!)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateChatMutation.Data) {
      writer.name("createChat")
      CreateChat.obj(true).toJson(writer, customScalarAdapters, value.createChat)
    }
  }

  object CreateChat : Adapter<CreateChatMutation.CreateChat> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass looks only for __typename and breaks out on any other selectName result. The
     * second pass, after the rewind, starts again at the first key of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChatMutation.CreateChat {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // prepares the reader for the fragment adapter
      reader.rewind()
      val chatStub = ChatStubImpl_ResponseAdapter.ChatStub.fromJson(reader, customScalarAdapters)

      return CreateChatMutation.CreateChat(
        __typename!!,
        CreateChatMutation.CreateChat.Fragments(
          chatStub = chatStub
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateChatMutation.CreateChat) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // ChatStub's fields go into the same object right after __typename, which is the flat shape
      // the rewind-based read expects.
      ChatStubImpl_ResponseAdapter.ChatStub.toJson(writer, customScalarAdapters, value.fragments.chatStub)
    }
  }
}
