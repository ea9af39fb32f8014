/*
 * Maps the MyChatsQuery response between JSON and Kotlin, following myChats down to a pageInfo and
 * a list of edges, each edge holding a cursor and a node. Data and MyChats read only plain fields.
 * PageInfo and Node read __typename, rewind, and pass the same object to the FullPageInfo or
 * ChatStub fragment adapter. That rewind depends on the parent wrapping them with obj(true). The
 * chosen adapters set what may be null: myChats, pageInfo and every __typename are required, while
 * edges, cursor and node may be null.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.MyChatsQuery
import co.mellaren.apollo.fragment.ChatStub
import co.mellaren.apollo.fragment.ChatStubImpl_ResponseAdapter
import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object MyChatsQuery_ResponseAdapter {
  public object Data : Adapter<MyChatsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("myChats")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyChatsQuery.Data {
      var myChats: MyChatsQuery.MyChats? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // MyChats is wrapped with plain obj() because its fromJson never rewinds, so it needs no
          // buffering.
          0 -> myChats = MyChats.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or null myChats throws a NullPointerException through !! instead of returning a
      // partial Data.
      return MyChatsQuery.Data(
        myChats = myChats!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyChatsQuery.Data
    ) {
      writer.name("myChats")
      MyChats.obj().toJson(writer, customScalarAdapters, value.myChats)
    }
  }

  public object MyChats : Adapter<MyChatsQuery.MyChats> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyChatsQuery.MyChats {
      var pageInfo: MyChatsQuery.PageInfo? = null
      var edges: List<MyChatsQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pageInfo is buffered with obj(true) because PageInfo.fromJson rewinds to hand the
          // object to FullPageInfo.
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // Only the array as a whole may be null; the list adapter wraps a non-nullable Edge
          // adapter, so each element is read as a non-null Edge.
          1 -> edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // edges stays null when the field is absent, while pageInfo is forced to be non-null.
      return MyChatsQuery.MyChats(
        pageInfo = pageInfo!!,
        edges = edges
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyChatsQuery.MyChats
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object PageInfo : Adapter<MyChatsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyChatsQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from its start
      reader.rewind()
      // FullPageInfo reads the buffered object from its start, so it can see fields that are not
      // in RESPONSE_NAMES.
      val fullPageInfo: FullPageInfo = FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader, customScalarAdapters)

      val fragments = MyChatsQuery.PageInfo.Fragments(
        fullPageInfo = fullPageInfo
      )

      return MyChatsQuery.PageInfo(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyChatsQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val fragments = value.fragments
      // The fragment's fields are written into the same open object, right after __typename.
      FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters,
          fragments.fullPageInfo)
    }
  }

  public object Edge : Adapter<MyChatsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyChatsQuery.Edge {
      var cursor: String? = null
      var node: MyChatsQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cursor uses the nullable adapter, so both a JSON null and an absent cursor end up as
          // null.
          0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // node may be null; when it is present it is buffered with obj(true) so Node.fromJson
          // can rewind.
          1 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MyChatsQuery.Edge(
        cursor = cursor,
        node = node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyChatsQuery.Edge
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      // A null node is written through the nullable wrapper rather than being left out, so the key
      // always appears.
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<MyChatsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyChatsQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from its start
      reader.rewind()
      // ChatStub reads the whole node again, and its result is kept under Fragments next to the
      // required __typename.
      val chatStub: ChatStub = ChatStubImpl_ResponseAdapter.ChatStub.fromJson(reader, customScalarAdapters)

      val fragments = MyChatsQuery.Node.Fragments(
        chatStub = chatStub
      )

      return MyChatsQuery.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyChatsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val fragments = value.fragments
      ChatStubImpl_ResponseAdapter.ChatStub.toJson(writer, customScalarAdapters, fragments.chatStub)
    }
  }
}
