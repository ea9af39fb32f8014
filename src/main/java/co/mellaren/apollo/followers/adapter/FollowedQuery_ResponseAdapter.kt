package co.mellaren.apollo.followers.adapter

import co.mellaren.apollo.followers.FollowedQuery
import co.mellaren.apollo.fragment.UserStubImpl_ResponseAdapter
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.u
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e

/**
 * Each nested adapter pairs a read loop with a writer that emits the same keys in the same order.
 */
object FollowedQuery_ResponseAdapter {
  object Data : a<FollowedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("followed")

    override fun fromJson(reader: d, customScalarAdapters: u): FollowedQuery.Data {
      var followed: FollowedQuery.Followed? = null

      while (true) {
        // Branch numbers follow the positions in RESPONSE_NAMES, so reordering that list without
        // renumbering the branches would put values in the wrong fields.
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> followed = b.d(Followed, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // followed is set only by branch 0, so if the loop ends before that key appears, the !!
      // throws NullPointerException.
      return FollowedQuery.Data(
        followed = followed!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: FollowedQuery.Data) {
      writer.V0("followed")
      b.d(Followed, false, 1).toJson(writer, customScalarAdapters, value.followed)
    }
  }

  object Followed : a<FollowedQuery.Followed> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: d, customScalarAdapters: u): FollowedQuery.Followed {
      var pageInfo: FollowedQuery.PageInfo? = null
      var edges: List<FollowedQuery.Edge>? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> pageInfo = b.d(PageInfo, false, 1).fromJson(reader, customScalarAdapters)
          1 -> edges = b.b(b.a(b.d(Edge, false, 1))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if pageInfo was never read, while edges may stay null and is passed on as
      // null.
      return FollowedQuery.Followed(
        pageInfo = pageInfo!!,
        edges = edges
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: FollowedQuery.Followed) {
      writer.V0("pageInfo")
      b.d(PageInfo, false, 1).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.V0("edges")
      b.b(b.a(b.d(Edge, false, 1))).toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : a<FollowedQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

    override fun fromJson(reader: d, customScalarAdapters: u): FollowedQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var endCursor: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> hasNextPage = b.k.fromJson(reader, customScalarAdapters)
          1 -> endCursor = b.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields stay null when their keys never appear, and no default is filled in.
      return FollowedQuery.PageInfo(
        hasNextPage = hasNextPage,
        endCursor = endCursor
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: FollowedQuery.PageInfo) {
      writer.V0("hasNextPage")
      b.k.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.V0("endCursor")
      b.i.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  object Edge : a<FollowedQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: d, customScalarAdapters: u): FollowedQuery.Edge {
      var cursor: String? = null
      var node: FollowedQuery.Node? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> cursor = b.i.fromJson(reader, customScalarAdapters)
          1 -> node = b.b(b.c(Node, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowedQuery.Edge(
        cursor = cursor,
        node = node
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: FollowedQuery.Edge) {
      writer.V0("cursor")
      b.i.toJson(writer, customScalarAdapters, value.cursor)
      writer.V0("node")
      b.b(b.c(Node, true)).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : a<FollowedQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: d, customScalarAdapters: u): FollowedQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = b.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is parsed from the same reader, so the __typename loop must finish before it.
      h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")
      val userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      val fragments = FollowedQuery.Node.Fragments(
        userStub = userStub
      )

      // A missing __typename key throws here on the !!.
      return FollowedQuery.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: FollowedQuery.Node) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename with no key written before them.
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }
}
