/*
 * Maps the video comments response: Data holds a required VideoComments, which carries an optional
 * list of edges, an optional count and a required PageInfo. Each edge holds an optional Node whose
 * object is read twice, first for __typename and then, after a rewind, by the VideoCommentStub
 * fragment adapter. PageInfo supplies endCursor, which may be null. Each reader fills nullable
 * locals in arrival order and checks the required fields only after its loop; each writer emits
 * fields in RESPONSE_NAMES order.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.VideoCommentStub
import co.mellaren.apollo.fragment.VideoCommentStubImpl_ResponseAdapter
import co.mellaren.apollo.videos.VideoCommentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object VideoCommentsQuery_ResponseAdapter {
  public object Data : Adapter<VideoCommentsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("videoComments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoCommentsQuery.Data {
      var _videoComments: VideoCommentsQuery.VideoComments? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // videoComments is read without nullable(), so a JSON null here fails inside the object
          // adapter instead of producing a null field.
          0 -> _videoComments = VideoComments.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return VideoCommentsQuery.Data(
        videoComments = _videoComments!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoCommentsQuery.Data
    ) {
      writer.name("videoComments")
      VideoComments.obj().toJson(writer, customScalarAdapters, value.videoComments)
    }
  }

  public object VideoComments : Adapter<VideoCommentsQuery.VideoComments> {
    /**
     * The order here sets the indexes used below: 0 is edges, 1 is count, 2 is pageInfo.
     */
    public val RESPONSE_NAMES: List<String> = listOf("edges", "count", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoCommentsQuery.VideoComments {
      var _edges: List<VideoCommentsQuery.Edge>? = null
      var _count: Int? = null
      var _pageInfo: VideoCommentsQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null edges field yields null, and an empty array yields an empty list.
          0 -> _edges =
              Edge.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // count may be null or missing; both leave _count null without an error.
          1 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only pageInfo is required at this level; a response lacking it throws NullPointerException
      // from !! even when edges and count were read.
      return VideoCommentsQuery.VideoComments(
        edges = _edges,
        count = _count,
        pageInfo = _pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoCommentsQuery.VideoComments
    ) {
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.edges)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Edge : Adapter<VideoCommentsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoCommentsQuery.Edge {
      var _node: VideoCommentsQuery.Node? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node so that Node.fromJson can rewind the reader and make its
          // second pass over the same object.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return VideoCommentsQuery.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoCommentsQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  public object Node : Adapter<VideoCommentsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoCommentsQuery.Node {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This first pass keeps only __typename; the comment fields are read by the fragment
          // adapter after the rewind.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter reads the whole node again from its start, selecting the
      // VideoCommentStub fields itself.
      val videoCommentStub: VideoCommentStub =
          VideoCommentStubImpl_ResponseAdapter.VideoCommentStub.fromJson(reader, customScalarAdapters)
      val _fragments: VideoCommentsQuery.Node.Fragments =
          VideoCommentsQuery.Node.Fragments(videoCommentStub)
      // __typename is required; a node without it fails here even though the fragment was already
      // read.
      return VideoCommentsQuery.Node(
        __typename = _typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoCommentsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, matching
      // the flat shape fromJson reads.
      value.fragments.run {
        VideoCommentStubImpl_ResponseAdapter.VideoCommentStub.toJson(writer, customScalarAdapters,
            videoCommentStub)
      }
    }
  }

  public object PageInfo : Adapter<VideoCommentsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoCommentsQuery.PageInfo {
      var _endCursor: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null endCursor is kept as null rather than rejected.
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return VideoCommentsQuery.PageInfo(
        endCursor = _endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoCommentsQuery.PageInfo
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }
}
