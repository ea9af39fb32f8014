package co.mellaren.apollo.subs.adapter

import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.UserStubImpl_ResponseAdapter
import co.mellaren.apollo.subs.GetMySubscriptionsQuery
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object GetMySubscriptionsQuery_ResponseAdapter {

  object Data : a<GetMySubscriptionsQuery.Data> {

    val RESPONSE_NAMES: List<String> = listOf(
      "getMySubscriptions"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): GetMySubscriptionsQuery.Data {
      var _getMySubscriptions: GetMySubscriptionsQuery.GetMySubscriptions? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _getMySubscriptions = b.d(GetMySubscriptions, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMySubscriptionsQuery.Data(
        getMySubscriptions = _getMySubscriptions!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: GetMySubscriptionsQuery.Data) {
      writer.V0("getMySubscriptions")
      b.d(GetMySubscriptions, false).toJson(writer, customScalarAdapters, value.getMySubscriptions)
    }
  }

  object GetMySubscriptions : a<GetMySubscriptionsQuery.GetMySubscriptions> {

    /**
     * Branch 0 reads pageInfo and branch 1 reads edges. Keep these positions in step with the when
     * in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "edges"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): GetMySubscriptionsQuery.GetMySubscriptions {
      var _pageInfo: GetMySubscriptionsQuery.PageInfo? = null
      var _edges: List<GetMySubscriptionsQuery.Edge>? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _pageInfo = b.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          1 -> _edges = b.b(b.a(b.d(Edge, false))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo is required and throws if absent. edges stays null when the key never appeared.
      return GetMySubscriptionsQuery.GetMySubscriptions(
        pageInfo = _pageInfo!!,
        edges = _edges
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: GetMySubscriptionsQuery.GetMySubscriptions) {
      writer.V0("pageInfo")
      b.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.V0("edges")
      b.b(b.a(b.d(Edge, false))).toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : a<GetMySubscriptionsQuery.PageInfo> {

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): GetMySubscriptionsQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = b.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Runs after the loop, so the fragment adapter below reads from the same reader once
      // __typename has been taken.
      h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")
      // The fragment's fields come from the same object as __typename, so no separate key leads to
      // them.
      val _fragments_fullPageInfo = FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader, customScalarAdapters)
      return GetMySubscriptionsQuery.PageInfo(
        __typename = __typename!!,
        fragments = GetMySubscriptionsQuery.PageInfo.Fragments(
          fullPageInfo = _fragments_fullPageInfo
        )
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: GetMySubscriptionsQuery.PageInfo) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before the fragment call, so its output follows __typename in the same
      // object.
      FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters, value.fragments.fullPageInfo)
    }
  }

  object Edge : a<GetMySubscriptionsQuery.Edge> {

    val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "node"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): GetMySubscriptionsQuery.Edge {
      var _cursor: String? = null
      var _node: GetMySubscriptionsQuery.Node? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _cursor = b.i.fromJson(reader, customScalarAdapters)
          1 -> _node = b.b(b.d(Node, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // cursor and node are both optional. A missing key leaves null rather than throwing.
      return GetMySubscriptionsQuery.Edge(
        cursor = _cursor,
        node = _node
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: GetMySubscriptionsQuery.Edge) {
      writer.V0("cursor")
      b.i.toJson(writer, customScalarAdapters, value.cursor)
      writer.V0("node")
      b.b(b.d(Node, false)).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : a<GetMySubscriptionsQuery.Node> {

    /**
     * Positions 0 to 2 map to id, label and creator in fromJson; reordering this list breaks that
     * mapping.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "label",
      "creator"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): GetMySubscriptionsQuery.Node {
      var _id: kotlin.Any? = null
      var _label: String? = null
      var _creator: GetMySubscriptionsQuery.Creator? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _id = b.g.fromJson(reader, customScalarAdapters)
          1 -> _label = b.i.fromJson(reader, customScalarAdapters)
          2 -> _creator = b.c(Creator, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and creator are required and throw if absent. label may be null.
      return GetMySubscriptionsQuery.Node(
        id = _id!!,
        label = _label,
        creator = _creator!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: GetMySubscriptionsQuery.Node) {
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      writer.V0("label")
      b.i.toJson(writer, customScalarAdapters, value.label)
      writer.V0("creator")
      b.c(Creator, true).toJson(writer, customScalarAdapters, value.creator)
    }
  }

  object Creator : a<GetMySubscriptionsQuery.Creator> {

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): GetMySubscriptionsQuery.Creator {
      var __typename: String? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = b.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same steps as in PageInfo: the user stub fragment is read from the same reader after
      // __typename.
      h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")
      val _fragments_userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      return GetMySubscriptionsQuery.Creator(
        __typename = __typename!!,
        fragments = GetMySubscriptionsQuery.Creator.Fragments(
          userStub = _fragments_userStub
        )
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: GetMySubscriptionsQuery.Creator) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value.__typename)
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }
}
