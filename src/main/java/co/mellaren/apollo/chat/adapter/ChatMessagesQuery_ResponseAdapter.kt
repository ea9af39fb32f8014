package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.ChatMessagesQuery
import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.MessageStubImpl_ResponseAdapter

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Each nested adapter reads one JSON object by looping over its keys. Branch numbers match
 * positions in RESPONSE_NAMES, so reordering a list means renumbering its branches.
 */
object ChatMessagesQuery_ResponseAdapter {
  object Data : a<ChatMessagesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("chat")

    /**
     * Any result other than 0 ends the object. A response with no "chat" key fails at the !! with
     * NullPointerException.
     */
    override fun fromJson(reader: d, customScalarAdapters: u): ChatMessagesQuery.Data {
      var _chat: ChatMessagesQuery.Chat? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _chat = b.d(Chat, false, 1).fromJson(reader, customScalarAdapters)
          else -> return ChatMessagesQuery.Data(_chat!!)
        }
      }
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: ChatMessagesQuery.Data) {
      writer.V0("chat")
      b.d(Chat, false, 1).toJson(writer, customScalarAdapters, value.chat)
    }
  }

  object Chat : a<ChatMessagesQuery.Chat> {
    val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "messages")

    /**
     * id and createdAt go through b.g and stay typed Any. All three fields are required, so a
     * missing one throws instead of returning a partial Chat.
     */
    override fun fromJson(reader: d, customScalarAdapters: u): ChatMessagesQuery.Chat {
      var _id: Any? = null
      var _createdAt: Any? = null
      var _messages: ChatMessagesQuery.Messages? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _id = b.g.fromJson(reader, customScalarAdapters)
          1 -> _createdAt = b.g.fromJson(reader, customScalarAdapters)
          2 -> _messages = b.d(Messages, false, 1).fromJson(reader, customScalarAdapters)
          else -> return ChatMessagesQuery.Chat(_id!!, _createdAt!!, _messages!!)
        }
      }
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: ChatMessagesQuery.Chat) {
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      writer.V0("createdAt")
      b.g.toJson(writer, customScalarAdapters, value.createdAt)
      writer.V0("messages")
      b.d(Messages, false, 1).toJson(writer, customScalarAdapters, value.messages)
    }
  }

  object Messages : a<ChatMessagesQuery.Messages> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    /**
     * pageInfo is required, but edges may stay null. A null edges is passed on as null, not as an
     * empty list.
     */
    override fun fromJson(reader: d, customScalarAdapters: u): ChatMessagesQuery.Messages {
      var _pageInfo: ChatMessagesQuery.PageInfo? = null
      var _edges: List<ChatMessagesQuery.Edge?>? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _pageInfo = b.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          // Null elements inside the list are kept, matching the Edge? element type.
          1 -> _edges =
              b.b(b.a(b.d(Edge, false, 1))).fromJson(reader, customScalarAdapters)
          else -> return ChatMessagesQuery.Messages(_pageInfo!!, _edges)
        }
      }
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: ChatMessagesQuery.Messages) {
      writer.V0("pageInfo")
      b.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.V0("edges")
      b.b(b.a(b.d(Edge, false, 1))).toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : a<ChatMessagesQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is taken here. The loop breaks rather than returns, so FullPageInfo can read
     * its fields from the same object afterwards.
     */
    override fun fromJson(reader: d, customScalarAdapters: u): ChatMessagesQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = b.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // prepares the reader for the fragment adapter
      h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")
      val fullPageInfo = FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader, customScalarAdapters)

      return ChatMessagesQuery.PageInfo(
        __typename!!,
        ChatMessagesQuery.PageInfo.Fragments(
          fullPageInfo = fullPageInfo
        )
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: ChatMessagesQuery.PageInfo) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value.__typename)
      // FullPageInfo fields are written into this same object after __typename, with no key of
      // their own.
      FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters, value.fragments.fullPageInfo)
    }
  }

  object Edge : a<ChatMessagesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    /**
     * cursor and node are both optional. An edge with neither key still yields an Edge holding two
     * nulls.
     */
    override fun fromJson(reader: d, customScalarAdapters: u): ChatMessagesQuery.Edge {
      var _cursor: String? = null
      var _node: ChatMessagesQuery.Node? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _cursor = b.i.fromJson(reader, customScalarAdapters)
          1 -> _node = b.b(b.c(Node, true)).fromJson(reader, customScalarAdapters)
          else -> return ChatMessagesQuery.Edge(_cursor, _node)
        }
      }
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: ChatMessagesQuery.Edge) {
      writer.V0("cursor")
      b.i.toJson(writer, customScalarAdapters, value.cursor)
      writer.V0("node")
      b.b(b.c(Node, true)).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : a<ChatMessagesQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This works the same way as PageInfo. A missing __typename throws only after MessageStub has
     * already parsed the object.
     */
    override fun fromJson(reader: d, customScalarAdapters: u): ChatMessagesQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = b.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // prepares the reader for the fragment adapter
      h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")
      val messageStub = MessageStubImpl_ResponseAdapter.MessageStub.fromJson(reader, customScalarAdapters)

      return ChatMessagesQuery.Node(
        __typename!!,
        ChatMessagesQuery.Node.Fragments(
          messageStub = messageStub
        )
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: ChatMessagesQuery.Node) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value.__typename)
      MessageStubImpl_ResponseAdapter.MessageStub.toJson(writer, customScalarAdapters, value.fragments.messageStub)
    }
  }
}
