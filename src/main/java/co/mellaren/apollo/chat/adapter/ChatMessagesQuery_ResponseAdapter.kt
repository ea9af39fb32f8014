/*
 * Converts the chat messages query's JSON response to ChatMessagesQuery models and back, using one
 * nested adapter per level: Data holds chat, Chat holds messages, Messages holds pageInfo and
 * edges, and each Edge holds a cursor and a node. Each fromJson loops on selectName against its
 * RESPONSE_NAMES, keeps each matched value in a local var, and builds the model once selectName
 * gives anything other than a listed index. PageInfo and Node read __typename, then rewind and
 * pass the same object to a fragment adapter, so their callers wrap them with obj(true). Each
 * toJson writes keys in RESPONSE_NAMES order, and for PageInfo and Node the fragment's fields
 * follow.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.ChatMessagesQuery
import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.MessageStubImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChatMessagesQuery_ResponseAdapter {
  object Data : Adapter<ChatMessagesQuery.Data> {
    /**
     * selectName returns a name's index in this list, so the order here must match the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("chat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessagesQuery.Data {
      var _chat: ChatMessagesQuery.Chat? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If chat appears twice, the later value overwrites the first. If it is absent, _chat
          // stays null and the !! below throws NullPointerException.
          0 -> _chat = Chat.obj().fromJson(reader, customScalarAdapters)
          else -> return ChatMessagesQuery.Data(_chat!!)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatMessagesQuery.Data) {
      writer.name("chat")
      Chat.obj().toJson(writer, customScalarAdapters, value.chat)
    }
  }

  object Chat : Adapter<ChatMessagesQuery.Chat> {
    val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "messages")

    /**
     * id and createdAt go through AnyAdapter and stay typed Any. All three fields are required, so a
     * missing one throws instead of returning a partial Chat.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessagesQuery.Chat {
      var _id: Any? = null
      var _createdAt: Any? = null
      var _messages: ChatMessagesQuery.Messages? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _messages = Messages.obj().fromJson(reader, customScalarAdapters)
          else -> return ChatMessagesQuery.Chat(_id!!, _createdAt!!, _messages!!)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatMessagesQuery.Chat) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("messages")
      Messages.obj().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  object Messages : Adapter<ChatMessagesQuery.Messages> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessagesQuery.Messages {
      var _pageInfo: ChatMessagesQuery.PageInfo? = null
      // Only edges may be null at this level: a JSON null or an absent key leaves _edges null.
      // pageInfo is required and throws at !! when it is missing.
      var _edges: List<ChatMessagesQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the pageInfo object so PageInfo.fromJson can rewind it and read it a
          // second time for the fragment.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element must be an edge object. For example,
          // "edges": [] gives an empty list and "edges": null gives null.
          1 -> _edges =
              Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> return ChatMessagesQuery.Messages(_pageInfo!!, _edges)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatMessagesQuery.Messages) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<ChatMessagesQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, then rewinds so FullPageInfoImpl_ResponseAdapter reads the whole
     * object from its start, __typename included. The rewind relies on the buffered reader that
     * obj(true) supplies in Messages.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessagesQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // prepares the reader for the fragment adapter
      reader.rewind()
      val fullPageInfo = FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader, customScalarAdapters)

      return ChatMessagesQuery.PageInfo(
        __typename!!,
        ChatMessagesQuery.PageInfo.Fragments(
          fullPageInfo = fullPageInfo
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatMessagesQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // with no key of its own, which is the flat shape fromJson reads.
      FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters, value.fragments.fullPageInfo)
    }
  }

  object Edge : Adapter<ChatMessagesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    /**
     * cursor and node are both optional: a null or absent value leaves that property null, so an
     * Edge can be built with neither.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessagesQuery.Edge {
      var _cursor: String? = null
      var _node: ChatMessagesQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers node for the same rewind that PageInfo does, and nullable() lets
          // "node": null through as null.
          1 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> return ChatMessagesQuery.Edge(_cursor, _node)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatMessagesQuery.Edge) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<ChatMessagesQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two-pass read as PageInfo: __typename first, then a rewind and a full read by
     * MessageStubImpl_ResponseAdapter, whose result becomes the messageStub fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessagesQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // prepares the reader for the fragment adapter
      reader.rewind()
      val messageStub = MessageStubImpl_ResponseAdapter.MessageStub.fromJson(reader, customScalarAdapters)

      return ChatMessagesQuery.Node(
        __typename!!,
        ChatMessagesQuery.Node.Fragments(
          messageStub = messageStub
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatMessagesQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageStubImpl_ResponseAdapter.MessageStub.toJson(writer, customScalarAdapters, value.fragments.messageStub)
    }
  }
}
