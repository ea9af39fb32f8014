package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.videos.VideosQuery
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.e
import h0.c.a.d.u
import h0.j.a.e.w.d
import m0.t.q

/**
 * Response adapters for the paged videos query: Data holds Videos, Videos holds PageInfo and a
 * list of Edge, and each Edge holds a Node.
 */
object VideosQuery_ResponseAdapter {
  object Data : a<VideosQuery.Data> {
    val RESPONSE_NAMES: List<String> = d.l2("videos")

    override fun fromJson(reader: h0.c.a.d.r0.d, customScalarAdapters: u): VideosQuery.Data {
      var _videos: VideosQuery.Videos? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _videos = b.d(Videos, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // videos is required; a response without it throws NullPointerException here.
      return VideosQuery.Data(
        videos = _videos!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: VideosQuery.Data) {
      writer.V0("videos")
      b.d(Videos, false, 1).toJson(writer, customScalarAdapters, value.videos)
    }
  }

  object Videos : a<VideosQuery.Videos> {
    /**
     * Keep this list in step with the numbered branches in fromJson: 0 reads pageInfo and 1 reads
     * edges. Reordering one without the other mixes up the fields.
     */
    val RESPONSE_NAMES: List<String> = q.D(
      "pageInfo",
      "edges"
    )

    override fun fromJson(reader: h0.c.a.d.r0.d, customScalarAdapters: u): VideosQuery.Videos {
      var _pageInfo: VideosQuery.PageInfo? = null
      var _edges: List<VideosQuery.Edge>? = null
      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _pageInfo = b.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          1 -> _edges = b.b(b.a(b.d(Edge, false, 1))).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // pageInfo is required and throws NullPointerException when absent. edges may stay null when
      // the key never appears.
      return VideosQuery.Videos(
        pageInfo = _pageInfo!!,
        edges = _edges
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: VideosQuery.Videos) {
      run {
        var jsonWriter = writer
        var writer = jsonWriter
        var customScalarAdapters = customScalarAdapters
        var value = value.pageInfo
        jsonWriter.V0("pageInfo")
        b.c(PageInfo, true).toJson(writer, customScalarAdapters, value)
      }
      run {
        var jsonWriter = writer
        var writer = jsonWriter
        var customScalarAdapters = customScalarAdapters
        var value = value.edges
        jsonWriter.V0("edges")
        b.b(b.a(b.d(Edge, false, 1))).toJson(writer, customScalarAdapters, value)
      }
    }
  }

  object PageInfo : a<VideosQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = d.l2("__typename")

    override fun fromJson(reader: h0.c.a.d.r0.d, customScalarAdapters: u): VideosQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        val jsonReader = reader
        val scalarAdapters = customScalarAdapters
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = b.a.fromJson(jsonReader, scalarAdapters)
          else -> break@loop
        }
      }
      h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")

      var fragmentReader = reader
      var  fragmentAdapters = customScalarAdapters

      // As with Node, the FullPageInfo fragment reads from the same reader once __typename has
      // been taken, so both come from one JSON object.
      return VideosQuery.PageInfo(
        __typename = __typename!!,
        fragments = VideosQuery.PageInfo.Fragments(
          fullPageInfo = FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(fragmentReader, fragmentAdapters)
        )
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: VideosQuery.PageInfo) {
      run {
        var jsonWriter = writer
        jsonWriter.V0("__typename")
        b.a.toJson(jsonWriter, customScalarAdapters, value.__typename)
      }
      run {
        var fragments = value.fragments
        // The fragment writes into the current object with no key of its own, so its fields sit
        // next to __typename.
        FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters, fragments.fullPageInfo)
      }
    }
  }

  object Edge : a<VideosQuery.Edge> {
    /**
     * Order must match the fromJson branches: 0 is cursor and 1 is node.
     */
    val RESPONSE_NAMES: List<String> = q.D(
      "cursor",
      "node"
    )

    override fun fromJson(reader: h0.c.a.d.r0.d, customScalarAdapters: u): VideosQuery.Edge {
      var _cursor: String? = null
      var _node: VideosQuery.Node? = null
      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _cursor = b.i.fromJson(reader, customScalarAdapters)
          1 -> _node =
              b.b(b.c(Node, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Neither cursor nor node is checked for null, so an edge missing either still parses and
      // carries null for it.
      return VideosQuery.Edge(
        cursor = _cursor,
        node = _node
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: VideosQuery.Edge) {
      run {
        var jsonWriter = writer
        var writer = jsonWriter
        var customScalarAdapters = customScalarAdapters
        var value = value.cursor
        jsonWriter.V0("cursor")
        b.i.toJson(jsonWriter, customScalarAdapters, value)
      }
      run {
        var jsonWriter = writer
        var writer = jsonWriter
        var customScalarAdapters = customScalarAdapters
        var value = value.node
        jsonWriter.V0("node")
        b.b(b.c(Node, true)).toJson(writer, customScalarAdapters, value)
      }
    }
  }

  object Node : a<VideosQuery.Node> {
    val RESPONSE_NAMES: List<String> = d.l2("__typename")

    override fun fromJson(reader: h0.c.a.d.r0.d, customScalarAdapters: u): VideosQuery.Node {
      var __typename: String? = null
      loop@ while (true) {
        val jsonReader = reader
        val scalarAdapters = customScalarAdapters
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = b.a.fromJson(jsonReader, scalarAdapters)
          else -> break@loop
        }
      }
      h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")

      var fragmentReader = reader
      var  fragmentAdapters = customScalarAdapters

      // The DisplayableVideo fragment reads from the same reader after the __typename loop, so
      // typename and fragment fields share one JSON object.
      return VideosQuery.Node(
        __typename = __typename!!,
        fragments = VideosQuery.Node.Fragments(
          displayableVideo = DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(fragmentReader, fragmentAdapters)
        )
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: VideosQuery.Node) {
      run {
        var jsonWriter = writer
        var writer = jsonWriter
        var customScalarAdapters = customScalarAdapters
        var value = value.__typename
        jsonWriter.V0("__typename")
        b.a.toJson(jsonWriter, customScalarAdapters, value)
      }
      run {
        var fragments = value.fragments
        // The fragment fields follow __typename in the same object, with no key of their own.
        DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, fragments.displayableVideo)
      }
    }
  }
}
