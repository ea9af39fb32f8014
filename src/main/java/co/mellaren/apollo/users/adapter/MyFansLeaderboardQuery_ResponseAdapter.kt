package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.UserStubImpl_ResponseAdapter
import co.mellaren.apollo.users.MyFansLeaderboardQuery

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Response adapters for MyFansLeaderboardQuery, one object per level of the result. Each level's
 * fromJson and toJson handle the same field names.
 */
public object MyFansLeaderboardQuery_ResponseAdapter {
  public object Data : a<MyFansLeaderboardQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("myFansLeaderboard")
    public override fun fromJson(reader: d, customScalarAdapters: u): MyFansLeaderboardQuery.Data {
        var myFansLeaderboard: MyFansLeaderboardQuery.MyFansLeaderboard? = null

        // The loop ends on any result without a branch here. If a name appears twice, the later
        // value overwrites the earlier one.
        loop@ while(true) {
            // Branch numbers are positions in RESPONSE_NAMES, so reordering that list means
            // renumbering these branches.
            when (reader.H0(RESPONSE_NAMES)) {
                0 -> myFansLeaderboard = b.d(MyFansLeaderboard, false, 1).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // myFansLeaderboard is required: a response without it throws NullPointerException here.
        return MyFansLeaderboardQuery.Data(
          myFansLeaderboard = myFansLeaderboard!!
        )
    }

    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: MyFansLeaderboardQuery.Data,
    ) {
        writer.V0("myFansLeaderboard")
        b.d(MyFansLeaderboard, false, 1).toJson(writer, customScalarAdapters,
            value.myFansLeaderboard)

    }
  }

  /**
   * pageInfo is required, but edges may be null, and a missing edges key leaves it null without
   * error.
   */
  public object MyFansLeaderboard : a<MyFansLeaderboardQuery.MyFansLeaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "pageInfo",
            "edges"
        )
    public override fun fromJson(reader: d, customScalarAdapters: u):
        MyFansLeaderboardQuery.MyFansLeaderboard {
        var pageInfo: MyFansLeaderboardQuery.PageInfo? = null
        var edges: List<MyFansLeaderboardQuery.Edge>? = null

        loop@ while(true) {
            when (reader.H0(RESPONSE_NAMES)) {
                0 -> pageInfo = b.c(PageInfo, true).fromJson(reader, customScalarAdapters)
                1 -> edges =
                    b.b(b.a(b.d(Edge, false, 1))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only pageInfo is forced non-null. A null edges list passes through unchanged.
        return MyFansLeaderboardQuery.MyFansLeaderboard(
          pageInfo = pageInfo!!,
          edges = edges
        )
    }

    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: MyFansLeaderboardQuery.MyFansLeaderboard,
    ) {
        writer.V0("pageInfo")
        b.c(PageInfo, true).toJson(writer, customScalarAdapters,
            value.pageInfo)

        // The edges key is written even when value.edges is null. The null is handed to the
        // wrapped adapter.
        writer.V0("edges")
        b.b(b.a(b.d(Edge, false, 1))).toJson(writer,
            customScalarAdapters, value.edges)

    }
  }

  public object PageInfo : a<MyFansLeaderboardQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
    public override fun fromJson(reader: d, customScalarAdapters: u):
        MyFansLeaderboardQuery.PageInfo {
        var __typename: String? = null

        loop@ while(true) {
            when (reader.H0(RESPONSE_NAMES)) {
                0 -> __typename = b.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewind the buffered reader so the fragment adapter can read the whole object
        h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Built only after the __typename loop, from the same reader.
        val fragments = MyFansLeaderboardQuery.PageInfo.Fragments(
          fullPageInfo = FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader,
              customScalarAdapters)
        )

        // A missing __typename throws NullPointerException even when the fragment read succeeded.
        return MyFansLeaderboardQuery.PageInfo(
          __typename = __typename!!,
          fragments = fragments
        )
    }

    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: MyFansLeaderboardQuery.PageInfo,
    ) {
        writer.V0("__typename")
        b.a.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment fields are written into the same object as __typename, with no key of their
        // own, so the output stays flat.
        val fragments = value.fragments
        FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters,
            fragments.fullPageInfo)

    }
  }

  public object Edge : a<MyFansLeaderboardQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "cursor",
            "node"
        )
    public override fun fromJson(reader: d, customScalarAdapters: u):
        MyFansLeaderboardQuery.Edge {
        // Both cursor and node are optional. Missing keys leave them null and raise no error.
        var cursor: String? = null
        var node: MyFansLeaderboardQuery.Node? = null

        loop@ while(true) {
            when (reader.H0(RESPONSE_NAMES)) {
                0 -> cursor = b.i.fromJson(reader, customScalarAdapters)
                1 -> node = b.b(b.d(Node, false, 1)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return MyFansLeaderboardQuery.Edge(
          cursor = cursor,
          node = node
        )
    }

    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: MyFansLeaderboardQuery.Edge,
    ) {
        writer.V0("cursor")
        b.i.toJson(writer, customScalarAdapters, value.cursor)

        writer.V0("node")
        b.b(b.d(Node, false, 1)).toJson(writer, customScalarAdapters,
            value.node)

    }
  }

  public object Node : a<MyFansLeaderboardQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "fanScore",
            "user"
        )
    public override fun fromJson(reader: d, customScalarAdapters: u):
        MyFansLeaderboardQuery.Node {
        var fanScore: Int? = null
        var user: MyFansLeaderboardQuery.User? = null

        loop@ while(true) {
            when (reader.H0(RESPONSE_NAMES)) {
                0 -> fanScore = b.b.fromJson(reader, customScalarAdapters)
                1 -> user = b.c(User, true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // fanScore and user are required: either one missing throws NullPointerException here.
        return MyFansLeaderboardQuery.Node(
          fanScore = fanScore!!,
          user = user!!
        )
    }

    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: MyFansLeaderboardQuery.Node,
    ) {
        writer.V0("fanScore")
        b.b.toJson(writer, customScalarAdapters, value.fanScore)

        writer.V0("user")
        b.c(User, true).toJson(writer, customScalarAdapters,
            value.user)

    }
  }

  public object User : a<MyFansLeaderboardQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
    public override fun fromJson(reader: d, customScalarAdapters: u):
        MyFansLeaderboardQuery.User {
        var __typename: String? = null

        loop@ while(true) {
            when (reader.H0(RESPONSE_NAMES)) {
                0 -> __typename = b.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewind the buffered reader so the fragment adapter can read the whole object
        h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")
        // As with PageInfo, the fragment is read from the same reader after the __typename loop.
        val fragments = MyFansLeaderboardQuery.User.Fragments(
          userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
        )

        return MyFansLeaderboardQuery.User(
          __typename = __typename!!,
          fragments = fragments
        )
    }

    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: MyFansLeaderboardQuery.User,
    ) {
        writer.V0("__typename")
        b.a.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment fields go into the same object as __typename, with no nested key.
        val fragments = value.fragments
        UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
            fragments.userStub)

    }
  }
}
