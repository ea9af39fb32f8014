/*
 * Converts the JSON response of MyCreatorsNewVideosQuery into its model objects and back, level by
 * level. Data holds an optional myCreatorsNewVideos connection, which carries a required pageInfo
 * and an optional list of Edge entries, each with a nullable cursor and a nullable Node. PageInfo
 * and Node read __typename, rewind, and let shared fragment adapters read the rest of the same
 * object, which is why every place that uses them wraps them in obj(true) so the object is
 * buffered. toJson retraces the same fields in the same order through the same adapter chains.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.videos.MyCreatorsNewVideosQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MyCreatorsNewVideosQuery_ResponseAdapter {
  object Data : Adapter<MyCreatorsNewVideosQuery.Data> {
    /**
     * The index of each name in this list is the branch number matched by the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "myCreatorsNewVideos"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyCreatorsNewVideosQuery.Data {
      // Unlike the required root field of a similar feed query, this root field may be null, so it
      // is read through nullable() and no !! is applied.
      var myCreatorsNewVideos: MyCreatorsNewVideosQuery.MyCreatorsNewVideos? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null connection; any other value must be an object, read as a
          // stream by the unbuffered obj().
          0 -> myCreatorsNewVideos =
              MyCreatorsNewVideos.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, the variable is still null and Data is built with a null
      // connection rather than failing.
      return MyCreatorsNewVideosQuery.Data(
        myCreatorsNewVideos = myCreatorsNewVideos
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyCreatorsNewVideosQuery.Data
    ) {
      writer.name("myCreatorsNewVideos")
      // Writes an explicit null when the connection is null, so the key is always present in the
      // output.
      MyCreatorsNewVideos.obj().nullable()
          .toJson(writer, customScalarAdapters, value.myCreatorsNewVideos)
    }
  }

  object MyCreatorsNewVideos : Adapter<MyCreatorsNewVideosQuery.MyCreatorsNewVideos> {
    val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyCreatorsNewVideosQuery.MyCreatorsNewVideos {
      var pageInfo: MyCreatorsNewVideosQuery.PageInfo? = null
      var edges: List<MyCreatorsNewVideosQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers pageInfo because PageInfo.fromJson rewinds to read the fragment; an
          // unbuffered object could not be replayed.
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader,
              customScalarAdapters)
          // The list as a whole is nullable but its elements are not; "edges": null gives null,
          // and [] gives an empty list.
          1 -> edges = Edge.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing pageInfo makes the !! throw NullPointerException; edges is passed on unchanged.
      return MyCreatorsNewVideosQuery.MyCreatorsNewVideos(
        pageInfo = pageInfo!!,
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyCreatorsNewVideosQuery.MyCreatorsNewVideos
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters,
          value.pageInfo)
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.edges)
    }
  }

  /**
   * Takes __typename in the first pass and the page fields from FullPageInfoImpl_ResponseAdapter
   * in the second pass over the buffered object.
   */
  object PageInfo : Adapter<MyCreatorsNewVideosQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyCreatorsNewVideosQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      val fragments =
          MyCreatorsNewVideosQuery.PageInfo.Fragments(FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader, customScalarAdapters))
      // The !! on __typename runs after the fragment read, so a missing type name fails only at
      // this point.
      return MyCreatorsNewVideosQuery.PageInfo(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyCreatorsNewVideosQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment is written with the same writer and no braces of its own here, so its output
      // shares the object that the enclosing wrapper opened.
      FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters,
          value.fragments.fullPageInfo)
    }
  }

  /**
   * cursor and node are both optional; a missing key or a JSON null leaves either one null in the
   * resulting Edge.
   */
  object Edge : Adapter<MyCreatorsNewVideosQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyCreatorsNewVideosQuery.Edge {
      var cursor: String? = null
      var node: MyCreatorsNewVideosQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed because Node.fromJson rewinds; nullable() turns "node": null into
          // a null Node before any buffering is attempted.
          1 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCreatorsNewVideosQuery.Edge(
        cursor = cursor,
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyCreatorsNewVideosQuery.Edge
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  /**
   * Follows the same two-pass pattern as PageInfo, with DisplayableVideoImpl_ResponseAdapter
   * reading the video fields after the rewind.
   */
  object Node : Adapter<MyCreatorsNewVideosQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyCreatorsNewVideosQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      val fragments =
          MyCreatorsNewVideosQuery.Node.Fragments(DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters))
      // __typename must have been present in the first pass, or the !! throws here.
      return MyCreatorsNewVideosQuery.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyCreatorsNewVideosQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters,
          value.fragments.displayableVideo)
    }
  }
}
