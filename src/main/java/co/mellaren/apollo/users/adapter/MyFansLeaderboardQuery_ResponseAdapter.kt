/*
 * Converts the JSON response of MyFansLeaderboardQuery to its nested Kotlin model and back, with
 * one adapter object per level: Data holds myFansLeaderboard, which holds pageInfo and a list of
 * edges, and each edge holds a node with fanScore and user. Every fromJson loops on
 * reader.selectName over its RESPONSE_NAMES, keeps each matched field in a local, leaves the loop
 * on any index outside the list, then builds the model, with !! on required fields so a missing
 * one throws. PageInfo and User read __typename, rewind, and pass the same object to a fragment
 * adapter, which needs their callers' buffered obj(true) wrapping. Each toJson writes the same
 * keys in RESPONSE_NAMES order through the same child adapters.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.UserStubImpl_ResponseAdapter
import co.mellaren.apollo.users.MyFansLeaderboardQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object MyFansLeaderboardQuery_ResponseAdapter {
  public object Data : Adapter<MyFansLeaderboardQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("myFansLeaderboard")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyFansLeaderboardQuery.Data {
        var myFansLeaderboard: MyFansLeaderboardQuery.MyFansLeaderboard? = null

        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes the child adapter open and close the JSON object braces itself, so
                // MyFansLeaderboard.fromJson only deals with the fields inside.
                0 -> myFansLeaderboard = MyFansLeaderboard.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The !! throws when the myFansLeaderboard key never appeared, because the local then
        // keeps its initial null.
        return MyFansLeaderboardQuery.Data(
          myFansLeaderboard = myFansLeaderboard!!
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyFansLeaderboardQuery.Data,
    ) {
        // Only the key is written here; the caller must already have opened the enclosing JSON
        // object.
        writer.name("myFansLeaderboard")
        MyFansLeaderboard.obj().toJson(writer, customScalarAdapters,
            value.myFansLeaderboard)

    }
  }

  public object MyFansLeaderboard : Adapter<MyFansLeaderboardQuery.MyFansLeaderboard> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "pageInfo",
            "edges"
        )
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyFansLeaderboardQuery.MyFansLeaderboard {
        var pageInfo: MyFansLeaderboardQuery.PageInfo? = null
        var edges: List<MyFansLeaderboardQuery.Edge>? = null

        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole pageInfo object, which is what lets
                // PageInfo.fromJson rewind and read it a second time for the fragment; plain obj()
                // would not allow that.
                0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                // A JSON null for edges gives null through nullable(); otherwise each array
                // element is read as an edge object. With no !! below, an absent key also leaves
                // edges null.
                1 -> edges =
                    Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // pageInfo is required and throws if absent, while edges passes through as possibly null.
        return MyFansLeaderboardQuery.MyFansLeaderboard(
          pageInfo = pageInfo!!,
          edges = edges
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyFansLeaderboardQuery.MyFansLeaderboard,
    ) {
        writer.name("pageInfo")
        PageInfo.obj(true).toJson(writer, customScalarAdapters,
            value.pageInfo)

        writer.name("edges")
        // A null edges list is written as JSON null, not skipped, so the key always appears.
        Edge.obj().list().nullable().toJson(writer,
            customScalarAdapters, value.edges)

    }
  }

  public object PageInfo : Adapter<MyFansLeaderboardQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyFansLeaderboardQuery.PageInfo {
        var __typename: String? = null

        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is taken in this loop; the fragment's own fields are read after
                // the rewind below.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewind the buffered reader so the fragment adapter can read the whole object
        reader.rewind()
        // The FullPageInfo fragment adapter reads its fields from the same pageInfo object; its
        // result is kept under fragments instead of as direct fields of PageInfo.
        val fragments = MyFansLeaderboardQuery.PageInfo.Fragments(
          fullPageInfo = FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader,
              customScalarAdapters)
        )

        return MyFansLeaderboardQuery.PageInfo(
          __typename = __typename!!,
          fragments = fragments
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyFansLeaderboardQuery.PageInfo,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment adapter writes its fields into the same open object right after __typename,
        // with no nested key, mirroring how fromJson read both from one object.
        val fragments = value.fragments
        FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters,
            fragments.fullPageInfo)

    }
  }

  public object Edge : Adapter<MyFansLeaderboardQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "cursor",
            "node"
        )
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyFansLeaderboardQuery.Edge {
        var cursor: String? = null
        var node: MyFansLeaderboardQuery.Node? = null

        // Both cursor and node are optional: an absent key or a JSON null leaves them null and
        // nothing throws.
        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() wraps obj(), so a JSON null node returns null before any object is
                // opened.
                1 -> node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return MyFansLeaderboardQuery.Edge(
          cursor = cursor,
          node = node
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyFansLeaderboardQuery.Edge,
    ) {
        writer.name("cursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)

        writer.name("node")
        Node.obj().nullable().toJson(writer, customScalarAdapters,
            value.node)

    }
  }

  public object Node : Adapter<MyFansLeaderboardQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "fanScore",
            "user"
        )
    /**
     * For {"fanScore": 12, "user": {...}} this returns Node(fanScore = 12, user = ...); if either
     * key is absent, the !! below throws.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyFansLeaderboardQuery.Node {
        var fanScore: Int? = null
        var user: MyFansLeaderboardQuery.User? = null

        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> fanScore = IntAdapter.fromJson(reader, customScalarAdapters)
                // user is buffered with obj(true) for the same reason as pageInfo: User.fromJson
                // rewinds to read the UserStub fragment.
                1 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return MyFansLeaderboardQuery.Node(
          fanScore = fanScore!!,
          user = user!!
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyFansLeaderboardQuery.Node,
    ) {
        writer.name("fanScore")
        IntAdapter.toJson(writer, customScalarAdapters, value.fanScore)

        writer.name("user")
        User.obj(true).toJson(writer, customScalarAdapters,
            value.user)

    }
  }

  public object User : Adapter<MyFansLeaderboardQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyFansLeaderboardQuery.User {
        var __typename: String? = null

        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewind the buffered reader so the fragment adapter can read the whole object
        reader.rewind()
        // The UserStub fragment reads from the rewound user object, and its result is stored under
        // fragments beside __typename.
        val fragments = MyFansLeaderboardQuery.User.Fragments(
          userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
        )

        return MyFansLeaderboardQuery.User(
          __typename = __typename!!,
          fragments = fragments
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyFansLeaderboardQuery.User,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // As in PageInfo.toJson, the fragment's fields are written flat into the user object after
        // __typename.
        val fragments = value.fragments
        UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
            fragments.userStub)

    }
  }
}
