package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.CreateChatMutation
import co.mellaren.apollo.fragment.ChatStubImpl_ResponseAdapter

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object CreateChatMutation_ResponseAdapter {
  object Data : a<CreateChatMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createChat")

    /**
     * createChat is required. A response with no createChat key fails at the !! with
     * NullPointerException.
     */
    override fun fromJson(reader: d, customScalarAdapters: u): CreateChatMutation.Data {
      var _createChat: CreateChatMutation.CreateChat? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _createChat = b.c(CreateChat, true).fromJson(reader, customScalarAdapters)
          else -> return CreateChatMutation.Data(_createChat!!)
        }
      }
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: CreateChatMutation.Data) {
      writer.V0("createChat")
      b.c(CreateChat, true).toJson(writer, customScalarAdapters, value.createChat)
    }
  }

  object CreateChat : a<CreateChatMutation.CreateChat> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The loop reads __typename and then breaks without returning, which leaves the rest of the
     * object for ChatStub. A missing __typename throws only after ChatStub has parsed.
     */
    override fun fromJson(reader: d, customScalarAdapters: u): CreateChatMutation.CreateChat {
      var __typename: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = b.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // prepares the reader for the fragment adapter
      h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")
      val chatStub = ChatStubImpl_ResponseAdapter.ChatStub.fromJson(reader, customScalarAdapters)

      return CreateChatMutation.CreateChat(
        __typename!!,
        CreateChatMutation.CreateChat.Fragments(
          chatStub = chatStub
        )
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: CreateChatMutation.CreateChat) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value.__typename)
      // ChatStub fields are written flat into the same object after __typename, with no key of
      // their own.
      ChatStubImpl_ResponseAdapter.ChatStub.toJson(writer, customScalarAdapters, value.fragments.chatStub)
    }
  }
}
