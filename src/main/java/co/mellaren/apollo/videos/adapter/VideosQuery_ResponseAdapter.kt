/*
 * Converts the paged videos query response between JSON and VideosQuery.Data. The path goes from
 * Data through Videos, which holds a required PageInfo and an optional list of Edge. Each Edge
 * holds an optional cursor and an optional Node. PageInfo and Node each read __typename, rewind
 * their buffered object and pass it whole to a fragment adapter: FullPageInfo for PageInfo and
 * DisplayableVideo for Node. Writing follows the same structure in the same key order.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.videos.VideosQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VideosQuery_ResponseAdapter {
  object Data : Adapter<VideosQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("videos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.Data {
      var _videos: VideosQuery.Videos? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Videos is read without buffering because it never rewinds; only PageInfo and Node,
          // which rewind, are wrapped with obj(true).
          0 -> _videos = Videos.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The "videos" key is required: if it is absent, the !! throws NullPointerException.
      return VideosQuery.Data(
        videos = _videos!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideosQuery.Data) {
      writer.name("videos")
      Videos.obj().toJson(writer, customScalarAdapters, value.videos)
    }
  }

  object Videos : Adapter<VideosQuery.Videos> {
    val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "edges"
    )

    /**
     * Index 0 is "pageInfo" and index 1 is "edges"; any other selectName result ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.Videos {
      var _pageInfo: VideosQuery.PageInfo? = null
      var _edges: List<VideosQuery.Edge>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // The adapter chain reads a JSON null as a null list, and otherwise reads an array whose
          // elements are each a non-null Edge object.
          1 -> _edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // pageInfo is required and fails through the !! when absent, while a missing "edges" key
      // simply leaves edges null.
      return VideosQuery.Videos(
        pageInfo = _pageInfo!!,
        edges = _edges
      )
    }

    /**
     * The output holds pageInfo then edges. For edges the nullable wrapper writes a JSON null when
     * the list is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideosQuery.Videos) {
      run {
        var jsonWriter = writer
        var writer = jsonWriter
        var customScalarAdapters = customScalarAdapters
        var value = value.pageInfo
        jsonWriter.name("pageInfo")
        // Buffered wrapping keeps the writer side matched to the reader side for PageInfo.
        PageInfo.obj(true).toJson(writer, customScalarAdapters, value)
      }
      run {
        var jsonWriter = writer
        var writer = jsonWriter
        var customScalarAdapters = customScalarAdapters
        var value = value.edges
        jsonWriter.name("edges")
        Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value)
      }
    }
  }

  object PageInfo : Adapter<VideosQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same pattern as Node: read __typename first, then let the fragment adapter read the whole
     * object again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        val jsonReader = reader
        val scalarAdapters = customScalarAdapters
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(jsonReader, scalarAdapters)
          else -> break@loop
        }
      }
      // Without the rewind, FullPageInfo would start parsing partway through the object and miss
      // the keys already consumed.
      reader.rewind()

      var fragmentReader = reader
      var  fragmentAdapters = customScalarAdapters

      return VideosQuery.PageInfo(
        __typename = __typename!!,
        fragments = VideosQuery.PageInfo.Fragments(
          fullPageInfo = FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(fragmentReader, fragmentAdapters)
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideosQuery.PageInfo) {
      run {
        var jsonWriter = writer
        jsonWriter.name("__typename")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
      }
      run {
        var fragments = value.fragments
        // The FullPageInfo fields are written into the same object that already holds __typename.
        FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters, fragments.fullPageInfo)
      }
    }
  }

  object Edge : Adapter<VideosQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "node"
    )

    /**
     * Both fields are optional: a missing key or a JSON null leaves the value null, and no
     * exception is thrown.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.Edge {
      var _cursor: String? = null
      var _node: VideosQuery.Node? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // node may be JSON null. When it is present it is buffered, because Node rewinds.
          1 -> _node =
              Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return VideosQuery.Edge(
        cursor = _cursor,
        node = _node
      )
    }

    /**
     * cursor is written even when null, so the output always holds both keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideosQuery.Edge) {
      run {
        var jsonWriter = writer
        var writer = jsonWriter
        var customScalarAdapters = customScalarAdapters
        var value = value.cursor
        jsonWriter.name("cursor")
        NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value)
      }
      run {
        var jsonWriter = writer
        var writer = jsonWriter
        var customScalarAdapters = customScalarAdapters
        var value = value.node
        jsonWriter.name("node")
        Node.obj(true).nullable().toJson(writer, customScalarAdapters, value)
      }
    }
  }

  object Node : Adapter<VideosQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Node resolves its content the same way as PageInfo, except that the object goes to the
     * DisplayableVideo fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.Node {
      var __typename: String? = null
      loop@ while (true) {
        val jsonReader = reader
        val scalarAdapters = customScalarAdapters
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(jsonReader, scalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()

      var fragmentReader = reader
      var  fragmentAdapters = customScalarAdapters

      // A node object that lacks __typename throws through the !!, even though the node itself may
      // be null.
      return VideosQuery.Node(
        __typename = __typename!!,
        fragments = VideosQuery.Node.Fragments(
          displayableVideo = DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(fragmentReader, fragmentAdapters)
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideosQuery.Node) {
      run {
        var jsonWriter = writer
        var writer = jsonWriter
        var customScalarAdapters = customScalarAdapters
        var value = value.__typename
        jsonWriter.name("__typename")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value)
      }
      run {
        var fragments = value.fragments
        // The fragment's fields follow __typename inside the same JSON object.
        DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, fragments.displayableVideo)
      }
    }
  }
}
