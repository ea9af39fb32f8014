package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.HuddleInfoImpl_ResponseAdapter
import co.mellaren.apollo.users.GetMyHuddlesQuery

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object GetMyHuddlesQuery_ResponseAdapter {
  object Data : a<GetMyHuddlesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getMyHuddles")

    override fun fromJson(reader: d, customScalarAdapters: u): GetMyHuddlesQuery.Data {
      var _getMyHuddles: GetMyHuddlesQuery.GetMyHuddles? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _getMyHuddles = b.d(GetMyHuddles, false).fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // `!!` throws NullPointerException if the loop ends without having read "getMyHuddles", so a
      // missing field fails here rather than later in the caller.
      return GetMyHuddlesQuery.Data(
        getMyHuddles = _getMyHuddles!!
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      value: GetMyHuddlesQuery.Data
    ) {
      writer.V0("getMyHuddles")
      b.d(GetMyHuddles, false).toJson(writer, customScalarAdapters, value.getMyHuddles)
    }
  }

  object GetMyHuddles : a<GetMyHuddlesQuery.GetMyHuddles> {
    /**
     * The numbered branches in fromJson pair with this list's order, so reordering names here
     * means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: d, customScalarAdapters: u): GetMyHuddlesQuery.GetMyHuddles {
      var _pageInfo: GetMyHuddlesQuery.PageInfo? = null
      var _edges: List<GetMyHuddlesQuery.Edge>? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _pageInfo = b.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          1 -> _edges = b.b(b.a(b.d(Edge, false))).fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // pageInfo is required and throws if it was never read, while edges stays null when absent
      // and is passed on as null.
      return GetMyHuddlesQuery.GetMyHuddles(
        pageInfo = _pageInfo!!,
        edges = _edges
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      value: GetMyHuddlesQuery.GetMyHuddles
    ) {
      writer.V0("pageInfo")
      b.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.V0("edges")
      b.b(b.a(b.d(Edge, false))).toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : a<GetMyHuddlesQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: d, customScalarAdapters: u): GetMyHuddlesQuery.PageInfo {
      var typename: String? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> typename = b.a.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // Prepares the reader before the fragment is read from the same object
      h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")
      // The fragment is read from the same reader after __typename, so its fields come from this
      // same JSON object and not from a nested one.
      val fullPageInfo = FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader,
          customScalarAdapters)
      // typename!! throws NullPointerException when the object had no "__typename".
      return GetMyHuddlesQuery.PageInfo(
        __typename = typename!!,
        fragments = GetMyHuddlesQuery.PageInfo.Fragments(
          fullPageInfo = fullPageInfo
        )
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      value: GetMyHuddlesQuery.PageInfo
    ) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the current object after "__typename",
      // with no key of their own, matching how fromJson reads them back.
      FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters,
          value.fragments.fullPageInfo)
    }
  }

  object Edge : a<GetMyHuddlesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: d, customScalarAdapters: u): GetMyHuddlesQuery.Edge {
      var _cursor: String? = null
      var _node: GetMyHuddlesQuery.Node? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _cursor = b.i.fromJson(reader, customScalarAdapters)
          1 -> _node = b.b(b.c(Node, true)).fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // Neither cursor nor node is forced non-null, so an edge missing both still builds.
      return GetMyHuddlesQuery.Edge(
        cursor = _cursor,
        node = _node
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      value: GetMyHuddlesQuery.Edge
    ) {
      writer.V0("cursor")
      b.i.toJson(writer, customScalarAdapters, value.cursor)
      writer.V0("node")
      b.b(b.c(Node, true)).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : a<GetMyHuddlesQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: d, customScalarAdapters: u): GetMyHuddlesQuery.Node {
      var typename: String? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> typename = b.a.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // Prepares the reader before the fragment is read from the same object
      h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")
      // As in PageInfo, the fragment shares this object with __typename, so both must be read from
      // one reader.
      val huddleInfo = HuddleInfoImpl_ResponseAdapter.HuddleInfo.fromJson(reader,
          customScalarAdapters)
      return GetMyHuddlesQuery.Node(
        __typename = typename!!,
        fragments = GetMyHuddlesQuery.Node.Fragments(
          huddleInfo = huddleInfo
        )
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      value: GetMyHuddlesQuery.Node
    ) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value.__typename)
      HuddleInfoImpl_ResponseAdapter.HuddleInfo.toJson(writer, customScalarAdapters,
          value.fragments.huddleInfo)
    }
  }
}
