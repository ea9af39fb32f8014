package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.videos.TagFeedQuery

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Each object reads its fields in a loop. Required fields end with !!, so a missing one throws
 * NullPointerException instead of producing a partial result.
 */
object TagFeedQuery_ResponseAdapter {

  object Data : a<TagFeedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "tagVideos"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): TagFeedQuery.Data {
      // Stays null unless branch 0 runs. The !! on return then throws, so a response without
      // tagVideos fails the whole read.
      var _tagVideos: TagFeedQuery.TagVideos? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _tagVideos = b.d(TagVideos).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagFeedQuery.Data(
        tagVideos = _tagVideos!!
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      value_: TagFeedQuery.Data
    ) {
      writer.V0("tagVideos")
      b.d(TagVideos).toJson(writer, customScalarAdapters, value_.tagVideos)
    }
  }

  object TagVideos : a<TagFeedQuery.TagVideos> {
    /**
     * Positions here match the numbered branches in fromJson (pageInfo is 0, edges is 1). Keep the
     * two in step when adding a field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "pageInfo",
        "edges"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): TagFeedQuery.TagVideos {
      // Only pageInfo is required (!! below). edges may stay null and is passed through unchanged.
      var _pageInfo: TagFeedQuery.PageInfo? = null
      var _edges: List<TagFeedQuery.Edge?>? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _pageInfo = b.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          1 -> _edges = b.b(b.a(b.d(Edge))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagFeedQuery.TagVideos(
        pageInfo = _pageInfo!!,
        edges = _edges
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      value_: TagFeedQuery.TagVideos
    ) {
      writer.V0("pageInfo")
      b.c(PageInfo, true).toJson(writer, customScalarAdapters, value_.pageInfo)

      writer.V0("edges")
      b.b(b.a(b.d(Edge))).toJson(writer, customScalarAdapters, value_.edges)
    }
  }

  object PageInfo : a<TagFeedQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: d, customScalarAdapters: u):
        TagFeedQuery.PageInfo {

      // Captured during the field loop. If it never appears, the !! on return throws.
      var typename: String? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> typename = b.a.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }

      // Return the reader to the start of the object before reading the fragment
      h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")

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
      writer: e,
      customScalarAdapters: u,
      value_: TagFeedQuery.PageInfo
    ) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value_.__typename)

      // Fragment fields go into this same object right after __typename, with no key of their own,
      // matching how fromJson reads them back from the shared object.
      FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(
          writer,
          customScalarAdapters, value_.fragments.fullPageInfo)
    }
  }

  object Edge : a<TagFeedQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
        "cursor",
        "node"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): TagFeedQuery.Edge {
      // Both fields are optional. If a branch never runs, the Edge is still built with null in
      // that slot.
      var _cursor: String? = null
      var _node: TagFeedQuery.Node? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _cursor = b.i.fromJson(reader, customScalarAdapters)
          1 -> _node = b.b(b.c(Node, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagFeedQuery.Edge(
        cursor = _cursor,
        node = _node
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      value_: TagFeedQuery.Edge
    ) {
      writer.V0("cursor")
      b.i.toJson(writer, customScalarAdapters, value_.cursor)

      writer.V0("node")
      b.b(b.c(Node, true)).toJson(writer, customScalarAdapters, value_.node)
    }
  }

  object Node : a<TagFeedQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): TagFeedQuery.Node {
      // Same pattern as PageInfo: __typename is mandatory, and the DisplayableVideo fragment is
      // read from the same object.
      var typename: String? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> typename = b.a.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }

      // Return the reader to the start of the object before reading the fragment
      h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")

      val video_fragment =
          DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)

      val fragments = TagFeedQuery.Node.Fragments(
        displayableVideo = video_fragment
      )

      return TagFeedQuery.Node(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      value_: TagFeedQuery.Node
    ) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value_.__typename)

      // Fragment output is flattened into this object after __typename.
      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(
          writer,
          customScalarAdapters, value_.fragments.displayableVideo)
    }
  }
}
