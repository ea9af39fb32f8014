/*
 * Converts the response of LikedVideosQuery between JSON and its model classes, with one nested
 * adapter per level: Data holds likedVideos, LikedVideos holds pageInfo and a nullable list of
 * Edge, and each Edge holds a nullable cursor and Node. Reading walks each object's fields through
 * a selectName loop and builds the model once the loop ends, and writing emits the same fields in
 * the same order. PageInfo and Node read a __typename and then pass the whole object to a fragment
 * adapter after a rewind. For that reason their parents wrap them with obj(true).
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.videos.LikedVideosQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object LikedVideosQuery_ResponseAdapter {
  public object Data : Adapter<LikedVideosQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("likedVideos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LikedVideosQuery.Data {
      var likedVideos: LikedVideosQuery.LikedVideos? = null

      // Each pass reads the value for a matched name, and any other result from selectName ends
      // the loop; a repeated likedVideos key overwrites the earlier value.
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          likedVideos = LikedVideos.obj().fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }

      // The !! throws NullPointerException when the response never supplied likedVideos, because
      // the model requires it.
      return LikedVideosQuery.Data(
        likedVideos = likedVideos!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LikedVideosQuery.Data,
    ) {
      writer.name("likedVideos")
      LikedVideos.obj().toJson(writer, customScalarAdapters, value.likedVideos)
    }
  }

  public object LikedVideos : Adapter<LikedVideosQuery.LikedVideos> {
    /**
     * The position of each name is the index selectName returns, so the branches below depend on
     * this order: 0 is pageInfo and 1 is edges.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LikedVideosQuery.LikedVideos {
      var pageInfo: LikedVideosQuery.PageInfo? = null
      var edges: List<LikedVideosQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the page info object, so PageInfo.fromJson can rewind the reader and
          // give the same fields to the fragment adapter.
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // A JSON null for edges becomes a null list through nullable(); otherwise each element
          // is read as an object by Edge.
          1 -> edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // pageInfo is required and !! fails if it was missing, while a missing edges key just leaves
      // the list null.
      return LikedVideosQuery.LikedVideos(
        pageInfo = pageInfo!!,
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LikedVideosQuery.LikedVideos,
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object PageInfo : Adapter<LikedVideosQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LikedVideosQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }

      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      val fullPageInfo = FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader,
          customScalarAdapters)

      // The result keeps __typename beside the fragment model built from the whole object; if
      // __typename never appeared, !! throws.
      return LikedVideosQuery.PageInfo(
        __typename = __typename!!,
        fragments = LikedVideosQuery.PageInfo.Fragments(
          fullPageInfo = fullPageInfo
        )
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LikedVideosQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its own fields into the same JSON object right after __typename, so no
      // separate name is written for it.
      FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters,
          value.fragments.fullPageInfo)
    }
  }

  public object Edge : Adapter<LikedVideosQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LikedVideosQuery.Edge {
      var cursor: String? = null
      var node: LikedVideosQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cursor and node are both optional: either a JSON null or a key that never appears
          // leaves the Kotlin value null.
          0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Node needs obj(true) for the same rewind as PageInfo, and nullable() lets a null node
          // through without calling Node at all.
          1 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LikedVideosQuery.Edge(
        cursor = cursor,
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LikedVideosQuery.Edge,
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<LikedVideosQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LikedVideosQuery.Node {
      var __typename: String? = null

      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }

      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      val displayableVideo = DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader,
          customScalarAdapters)

      return LikedVideosQuery.Node(
        __typename = __typename!!,
        fragments = LikedVideosQuery.Node.Fragments(
          displayableVideo = displayableVideo
        )
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LikedVideosQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // As with PageInfo, the fragment's fields go into the node's own object after __typename.
      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters,
          value.fragments.displayableVideo)
    }
  }
}
