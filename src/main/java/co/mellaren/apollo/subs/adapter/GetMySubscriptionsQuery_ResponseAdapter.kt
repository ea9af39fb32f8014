/*
 * Converts the JSON response of the my-subscriptions query, a paged connection of edges, to and
 * from Kotlin objects. Data passes into GetMySubscriptions, which reads pageInfo and a nullable
 * list of Edge objects; each Edge may hold a Node, whose creator is parsed by another nested
 * adapter. PageInfo and Creator each read __typename, rewind the reader and let a shared fragment
 * adapter read the same object again, which is why both are wrapped with obj(true) to buffer the
 * object. Each toJson writes the keys back in RESPONSE_NAMES order.
 */
package co.mellaren.apollo.subs.adapter

import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.UserStubImpl_ResponseAdapter
import co.mellaren.apollo.subs.GetMySubscriptionsQuery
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

object GetMySubscriptionsQuery_ResponseAdapter {

  object Data : Adapter<GetMySubscriptionsQuery.Data> {

    val RESPONSE_NAMES: List<String> = listOf(
      "getMySubscriptions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMySubscriptionsQuery.Data {
      var _getMySubscriptions: GetMySubscriptionsQuery.GetMySubscriptions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getMySubscriptions = GetMySubscriptions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // getMySubscriptions is required, so its !! throws if the key was missing or null.
      return GetMySubscriptionsQuery.Data(
        getMySubscriptions = _getMySubscriptions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMySubscriptionsQuery.Data) {
      writer.name("getMySubscriptions")
      GetMySubscriptions.obj().toJson(writer, customScalarAdapters, value.getMySubscriptions)
    }
  }

  object GetMySubscriptions : Adapter<GetMySubscriptionsQuery.GetMySubscriptions> {

    val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMySubscriptionsQuery.GetMySubscriptions {
      var _pageInfo: GetMySubscriptionsQuery.PageInfo? = null
      var _edges: List<GetMySubscriptionsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) lets PageInfo.fromJson rewind the reader over this object.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: Edge.obj() parses one edge object, list()
          // parses an array of them, and nullable() turns a JSON null into a null edges list
          // instead of failing.
          1 -> _edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo must be present, while edges may stay null, for instance when the key is absent.
      return GetMySubscriptionsQuery.GetMySubscriptions(
        pageInfo = _pageInfo!!,
        edges = _edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMySubscriptionsQuery.GetMySubscriptions) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<GetMySubscriptionsQuery.PageInfo> {

    /**
     * Only __typename is read on this first pass; the remaining pageInfo keys are read by the
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMySubscriptionsQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the pageInfo object so that
      // FullPageInfoImpl_ResponseAdapter.FullPageInfo can parse the same keys; without it, that
      // adapter would start after the fields already consumed.
      reader.rewind()
      val _fragments_fullPageInfo = FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader, customScalarAdapters)
      return GetMySubscriptionsQuery.PageInfo(
        __typename = __typename!!,
        fragments = GetMySubscriptionsQuery.PageInfo.Fragments(
          fullPageInfo = _fragments_fullPageInfo
        )
      )
    }

    /**
     * The fragment's fields are written into the same JSON object right after __typename, so the
     * output is one flat object rather than a nested fragments key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMySubscriptionsQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters, value.fragments.fullPageInfo)
    }
  }

  object Edge : Adapter<GetMySubscriptionsQuery.Edge> {

    val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMySubscriptionsQuery.Edge {
      var _cursor: String? = null
      var _node: GetMySubscriptionsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both cursor and node are nullable, so an edge like {"cursor":null,"node":null} yields
          // an Edge with two nulls rather than an error.
          0 -> _cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMySubscriptionsQuery.Edge(
        cursor = _cursor,
        node = _node
      )
    }

    /**
     * A null cursor or node is written as a JSON null through the nullable adapters, so both keys
     * appear in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMySubscriptionsQuery.Edge) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetMySubscriptionsQuery.Node> {

    /**
     * Order fixes the branch indexes: id is 0, label is 1 and creator is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "label",
      "creator"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMySubscriptionsQuery.Node {
      var _id: kotlin.Any? = null
      var _label: String? = null
      var _creator: GetMySubscriptionsQuery.Creator? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // creator is buffered with obj(true) for the same rewind that Creator.fromJson performs.
          2 -> _creator = Creator.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and creator are required and throw through !! when absent or null, while label may stay
      // null.
      return GetMySubscriptionsQuery.Node(
        id = _id!!,
        label = _label,
        creator = _creator!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMySubscriptionsQuery.Node) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("creator")
      Creator.obj(true).toJson(writer, customScalarAdapters, value.creator)
    }
  }

  object Creator : Adapter<GetMySubscriptionsQuery.Creator> {

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMySubscriptionsQuery.Creator {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Creator uses the same two-pass read as PageInfo: after __typename, the reader goes back to
      // the start of the creator object so UserStubImpl_ResponseAdapter.UserStub can read its
      // fields.
      reader.rewind()
      val _fragments_userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      return GetMySubscriptionsQuery.Creator(
        __typename = __typename!!,
        fragments = GetMySubscriptionsQuery.Creator.Fragments(
          userStub = _fragments_userStub
        )
      )
    }

    /**
     * As in PageInfo, the user stub's fields are merged into the creator object after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMySubscriptionsQuery.Creator) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }
}
