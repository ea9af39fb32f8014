/*
 * Maps the new-videos feed response through four nested levels: Data holds an optional feed, the
 * feed an optional list of edges, each edge an optional node, and each node its __typename plus
 * the DisplayableVideo fragment. Each fromJson collects the fields it knows into locals and builds
 * its model after the loop, while toJson writes the same fields back in list order. Node reads its
 * JSON object twice, once for __typename and once through the fragment adapter, which is why Edge
 * wraps Node with obj(true).
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.videos.UserNewVideosFeedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UserNewVideosFeedQuery_ResponseAdapter {
  public object Data : Adapter<UserNewVideosFeedQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userNewVideosFeed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserNewVideosFeedQuery.Data {
      var _userNewVideosFeed: UserNewVideosFeedQuery.UserNewVideosFeed? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The feed may be JSON null; nullable() turns that into a null field rather than an
          // error, so this level needs no !! check.
          0 -> _userNewVideosFeed =
              UserNewVideosFeed.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return UserNewVideosFeedQuery.Data(
        userNewVideosFeed = _userNewVideosFeed
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserNewVideosFeedQuery.Data
    ) {
      writer.name("userNewVideosFeed")
      UserNewVideosFeed.obj().nullable().toJson(writer, customScalarAdapters,
          value.userNewVideosFeed)
    }
  }

  public object UserNewVideosFeed : Adapter<UserNewVideosFeedQuery.UserNewVideosFeed> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserNewVideosFeedQuery.UserNewVideosFeed {
      var _edges: List<UserNewVideosFeedQuery.Edge>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself is nullable: a null field gives null edges, and an empty array gives
          // an empty list.
          0 -> _edges =
              Edge.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return UserNewVideosFeedQuery.UserNewVideosFeed(
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserNewVideosFeedQuery.UserNewVideosFeed
    ) {
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.edges)
    }
  }

  public object Edge : Adapter<UserNewVideosFeedQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserNewVideosFeedQuery.Edge {
      var _node: UserNewVideosFeedQuery.Node? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so that Node.fromJson can rewind the reader and read
          // the same object a second time for the fragment.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserNewVideosFeedQuery.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserNewVideosFeedQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  public object Node : Adapter<UserNewVideosFeedQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserNewVideosFeedQuery.Node {
      var _typename: String? = null
      loop@ while (true) {
        // Only __typename is taken on this first pass; every other field of the node is left for
        // the fragment adapter after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind the fragment adapter starts again at the beginning of the node and picks
      // out the DisplayableVideo fields itself, so both passes see the same object.
      val displayableVideo: DisplayableVideo =
          DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
      val _fragments: UserNewVideosFeedQuery.Node.Fragments =
          UserNewVideosFeedQuery.Node.Fragments(displayableVideo)
      // __typename is still required: a node without it fails on !! even though its fragment was
      // read.
      return UserNewVideosFeedQuery.Node(
        __typename = _typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserNewVideosFeedQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, flat rather
      // than nested, which is the same shape fromJson reads them from.
      value.fragments.run {
        DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters,
            displayableVideo)
      }
    }
  }
}
