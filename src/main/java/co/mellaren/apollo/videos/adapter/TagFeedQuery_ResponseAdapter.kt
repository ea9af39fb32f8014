/*
 * Converts a tag video feed response between JSON and TagFeedQuery model objects, with one nested
 * adapter per level: Data holds TagVideos, which holds PageInfo and a list of Edge, and each Edge
 * holds a Node. Reading descends through these levels with selectName loops, and writing emits the
 * same keys in the same order. PageInfo and Node read only __typename themselves, then rewind the
 * reader and give the whole object to a shared fragment adapter, so they are always reached
 * through the buffered obj(true) wrapper. Required fields are forced with !!, so a response
 * missing one throws NullPointerException rather than producing a partial model.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.videos.TagFeedQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TagFeedQuery_ResponseAdapter {

  object Data : Adapter<TagFeedQuery.Data> {
    /**
     * selectName returns an index into this list, so the when branches below must stay in step
     * with its order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "tagVideos"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFeedQuery.Data {
      var _tagVideos: TagFeedQuery.TagVideos? = null
      while (true) {
        // Any result other than 0 breaks out of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tagVideos = TagVideos.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If tagVideos never appeared, _tagVideos is still null and !! throws.
      return TagFeedQuery.Data(
        tagVideos = _tagVideos!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value_: TagFeedQuery.Data
    ) {
      writer.name("tagVideos")
      TagVideos.obj().toJson(writer, customScalarAdapters, value_.tagVideos)
    }
  }

  object TagVideos : Adapter<TagFeedQuery.TagVideos> {
    val RESPONSE_NAMES: List<String> = listOf(
        "pageInfo",
        "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFeedQuery.TagVideos {
      var _pageInfo: TagFeedQuery.PageInfo? = null
      var _edges: List<TagFeedQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the pageInfo object, which PageInfo.fromJson needs because it
          // rewinds and reads the object a second time.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // A JSON null for edges stays null, while an array gives one Edge per element.
          1 -> _edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // pageInfo is required and edges is optional, so {"edges":[]} alone throws, while
      // {"pageInfo":{...}} alone gives edges = null.
      return TagFeedQuery.TagVideos(
        pageInfo = _pageInfo!!,
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value_: TagFeedQuery.TagVideos
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value_.pageInfo)

      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value_.edges)
    }
  }

  object PageInfo : Adapter<TagFeedQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TagFeedQuery.PageInfo {

      // This first pass picks out only __typename, and the fragment adapter reads the rest.
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }

      // Return the reader to the start of the object before reading the fragment
      reader.rewind()

      // After rewind, the fragment adapter reads the same object again from its start.
      val pageInfo_fragment =
          FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader, customScalarAdapters)

      val fragments = TagFeedQuery.PageInfo.Fragments(
        fullPageInfo = pageInfo_fragment
      )

      return TagFeedQuery.PageInfo(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value_: TagFeedQuery.PageInfo
    ) {
      // The typename is written first, then the fragment adapter writes its fields into the same
      // JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value_.__typename)

      FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(
          writer,
          customScalarAdapters, value_.fragments.fullPageInfo)
    }
  }

  object Edge : Adapter<TagFeedQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
        "cursor",
        "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFeedQuery.Edge {
      var _cursor: String? = null
      var _node: TagFeedQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing cursor both leave _cursor null.
          0 -> _cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Node rewinds like PageInfo, so it is wrapped with obj(true), and nullable() keeps a
          // JSON null node as null.
          1 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field is forced, so an empty edge object {} gives an Edge with both fields null.
      return TagFeedQuery.Edge(
        cursor = _cursor,
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value_: TagFeedQuery.Edge
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value_.cursor)

      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value_.node)
    }
  }

  object Node : Adapter<TagFeedQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFeedQuery.Node {
      // Node follows the PageInfo pattern: a typename pass, a rewind, then the DisplayableVideo
      // fragment read over the full object.
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }

      // Return the reader to the start of the object before reading the fragment
      reader.rewind()

      val video_fragment =
          DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)

      val fragments = TagFeedQuery.Node.Fragments(
        displayableVideo = video_fragment
      )

      // A node without __typename makes !! throw.
      return TagFeedQuery.Node(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value_: TagFeedQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value_.__typename)

      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(
          writer,
          customScalarAdapters, value_.fragments.displayableVideo)
    }
  }
}
