package co.mellaren.apollo.followers.adapter

import co.mellaren.apollo.followers.FollowersQuery
import co.mellaren.apollo.fragment.UserStubImpl_ResponseAdapter
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.u
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e

/**
 * Every adapter below reads its keys in a loop and writes them back in the order of its
 * RESPONSE_NAMES.
 */
object FollowersQuery_ResponseAdapter {
  object Data : a<FollowersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("followers")

    override fun fromJson(reader: d, customScalarAdapters: u): FollowersQuery.Data {
      var followers: FollowersQuery.Followers? = null

      while (true) {
        // Index 0 stands for the first entry of RESPONSE_NAMES, and any other result ends the
        // loop.
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> followers = b.d(Followers, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the loop ended without ever reaching branch 0, so
      // followers is required.
      return FollowersQuery.Data(
        followers = followers!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: FollowersQuery.Data) {
      writer.V0("followers")
      b.d(Followers, false, 1).toJson(writer, customScalarAdapters, value.followers)
    }
  }

  object Followers : a<FollowersQuery.Followers> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: d, customScalarAdapters: u): FollowersQuery.Followers {
      var pageInfo: FollowersQuery.PageInfo? = null
      var edges: List<FollowersQuery.Edge>? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> pageInfo = b.d(PageInfo, false, 1).fromJson(reader, customScalarAdapters)
          1 -> edges = b.b(b.a(b.d(Edge, false, 1))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking pageInfo fails on the !!, but a missing edges list is kept as null.
      return FollowersQuery.Followers(
        pageInfo = pageInfo!!,
        edges = edges
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: FollowersQuery.Followers) {
      writer.V0("pageInfo")
      b.d(PageInfo, false, 1).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.V0("edges")
      b.b(b.a(b.d(Edge, false, 1))).toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : a<FollowersQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

    override fun fromJson(reader: d, customScalarAdapters: u): FollowersQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var endCursor: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> hasNextPage = b.k.fromJson(reader, customScalarAdapters)
          1 -> endCursor = b.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent keys leave hasNextPage and endCursor null, and that null is what the result holds.
      return FollowersQuery.PageInfo(
        hasNextPage = hasNextPage,
        endCursor = endCursor
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: FollowersQuery.PageInfo) {
      writer.V0("hasNextPage")
      b.k.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.V0("endCursor")
      b.i.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  object Edge : a<FollowersQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: d, customScalarAdapters: u): FollowersQuery.Edge {
      var cursor: String? = null
      var node: FollowersQuery.Node? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> cursor = b.i.fromJson(reader, customScalarAdapters)
          1 -> node = b.b(b.c(Node, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // cursor and node are both optional, so an edge with neither key still builds.
      return FollowersQuery.Edge(
        cursor = cursor,
        node = node
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: FollowersQuery.Edge) {
      writer.V0("cursor")
      b.i.toJson(writer, customScalarAdapters, value.cursor)
      writer.V0("node")
      b.b(b.c(Node, true)).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : a<FollowersQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: d, customScalarAdapters: u): FollowersQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = b.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename has to be consumed first, because UserStub then reads its fields from this same
      // reader.
      h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")
      val userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      val fragments = FollowersQuery.Node.Fragments(
        userStub = userStub
      )

      // The result cannot be built without __typename, since the !! throws.
      return FollowersQuery.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: FollowersQuery.Node) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value.__typename)
      // UserStub's fields are written straight after __typename with no key of their own.
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }
}
