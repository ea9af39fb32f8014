/*
 * Parses and writes the JSON response of TagsQuery, with one adapter object per nested selection.
 * Data hands "tags" to Tags, which reads a list of Edge objects and a PageInfo1. Each Edge holds a
 * Node whose optional "videos" goes to Videos, and Videos reads a PageInfo and a list of Edge1
 * whose Node1 entries carry a video fragment. The adapters hold no state: each fromJson collects
 * fields into locals in whatever order they arrive and then builds the result, while each toJson
 * writes fields in a fixed order into an object the caller has already opened. PageInfo, PageInfo1
 * and Node1 read their object twice, so every caller wraps them with obj(true) to make the rewind
 * possible.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.videos.TagsQuery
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

// @formatter:off
@Suppress( "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier", "RedundantExplicitType", "LocalVariableName", "RedundantSetter",
"RemoveRedundantBackticks" )
/**
 * This holder is not itself an Adapter; parsing a whole response starts from Data, which reaches
 * the others through nested obj() calls.
 */
public object TagsQuery_ResponseAdapter {
  /**
   * Adapter for serializing [TagsQuery.Data]s according to the schema.
   */
  public object Data : Adapter<TagsQuery.Data> {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * numbered branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("tags")

    /**
     * The loop leaves on any selectName result without a branch, which is how reading stops at the
     * end of the object. If "tags" never appears or is null, tags!! throws a NullPointerException
     * instead of building a partial Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.Data {
      var tags: TagsQuery.Tags? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tags = Tags.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagsQuery.Data(
        tags = tags!!
      )
    }

    /**
     * Only the field name and value are written; the surrounding object braces come from the
     * caller, such as the obj() wrapper of an enclosing adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.Data) {
      writer.name("tags")
      Tags.obj().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * Adapter for serializing [TagsQuery.Tags]s according to the schema.
   */
  public object Tags : Adapter<TagsQuery.Tags> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "edges",
        "pageInfo")

    /**
     * edges is optional and stays null when absent, but pageInfo is required and pageInfo!! throws
     * if it was never read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.Tags {
      var edges: List<TagsQuery.Edge>? = null
      var pageInfo: TagsQuery.PageInfo1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is a whole object, hence obj() inside list(); nullable() outermost
          // lets the entire list be JSON null.
          0 -> edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the page info object so PageInfo1.fromJson can rewind over it.
          1 -> pageInfo = PageInfo1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagsQuery.Tags(
        edges = edges,
        pageInfo = pageInfo!!
      )
    }

    /**
     * Fields are written as edges then pageInfo, whatever order they were read in; a null edges
     * list is written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.Tags) {
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)

      writer.name("pageInfo")
      PageInfo1.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Adapter for serializing [TagsQuery.Edge]s according to the schema.
   */
  public object Edge : Adapter<TagsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "cursor",
        "node")

    /**
     * Both fields are optional, so an edge with neither is still built; for example
     * {"cursor":"c1"} yields Edge(cursor = "c1", node = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.Edge {
      var cursor: String? = null
      var node: TagsQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Node reads no fragment and never rewinds, so plain obj() is enough here, unlike Node1
          // under Edge1.
          1 -> node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagsQuery.Edge(
        cursor = cursor,
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.Edge) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)

      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Adapter for serializing [TagsQuery.Node]s according to the schema.
   */
  public object Node : Adapter<TagsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "videoCount",
        "videos")

    /**
     * name and videoCount are required and videos is optional: {"name":"cats","videoCount":3}
     * gives Node("cats", 3, null), while dropping videoCount makes videoCount!! throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.Node {
      var name: String? = null
      var videoCount: Int? = null
      var videos: TagsQuery.Videos? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> videoCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> videos = Videos.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagsQuery.Node(
        name = name!!,
        videoCount = videoCount!!,
        videos = videos
      )
    }

    /**
     * Writes all three fields every time, with videos as JSON null when absent, into the object
     * opened by Edge's obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.Node) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("videoCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.videoCount)

      writer.name("videos")
      Videos.obj().nullable().toJson(writer, customScalarAdapters, value.videos)
    }
  }

  /**
   * Adapter for serializing [TagsQuery.Videos]s according to the schema.
   */
  public object Videos : Adapter<TagsQuery.Videos> {
    /**
     * These are the same names as in Tags but in the other order; only the index-to-branch mapping
     * below has to agree with this list, not the order of the JSON.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "pageInfo",
        "edges")

    /**
     * This follows the shape of Tags, but pageInfo goes through PageInfo instead of PageInfo1 and
     * edges through Edge1 instead of Edge.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.Videos {
      var pageInfo: TagsQuery.PageInfo? = null
      var edges: List<TagsQuery.Edge1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          1 -> edges = Edge1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagsQuery.Videos(
        pageInfo = pageInfo!!,
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.Videos) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      Edge1.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Adapter for serializing [TagsQuery.PageInfo]s according to the schema.
   */
  public object PageInfo : Adapter<TagsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass reads only __typename. The rewind returns to the start of the object, which
     * the caller buffered with obj(true), so the FullPageInfo fragment adapter can read its own
     * fields from the same JSON. __typename!! is checked only after the fragment has been parsed,
     * so a missing __typename still fails the whole read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val fragments = TagsQuery.PageInfo.Fragments(
        fullPageInfo = FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader,
            customScalarAdapters)
      )

      return TagsQuery.PageInfo(__typename!!, fragments)
    }

    /**
     * The fragment's fields are written into the same object right after __typename, so the output
     * is one flat object, matching how fromJson reads it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
        FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters, fragments.fullPageInfo)
    }
  }

  /**
   * Adapter for serializing [TagsQuery.Edge1]s according to the schema.
   */
  public object Edge1 : Adapter<TagsQuery.Edge1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "cursor",
        "node")

    /**
     * Same shape as Edge, but nullable() sits outside obj(true), so a JSON null node yields null
     * without reaching Node1 or its buffering.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.Edge1 {
      var cursor: String? = null
      var node: TagsQuery.Node1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> node = Node1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagsQuery.Edge1(
        cursor = cursor,
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.Edge1) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)

      writer.name("node")
      Node1.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Adapter for serializing [TagsQuery.Node1]s according to the schema.
   */
  public object Node1 : Adapter<TagsQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as PageInfo: read __typename, rewind the buffered object, then let the
     * DisplayableVideo fragment adapter read the rest.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val fragments = TagsQuery.Node1.Fragments(
        displayableVideo = DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader,
            customScalarAdapters)
      )

      return TagsQuery.Node1(__typename!!, fragments)
    }

    /**
     * __typename comes first, then the DisplayableVideo fields are written into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
        DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, fragments.displayableVideo)
    }
  }

  /**
   * Adapter for serializing [TagsQuery.PageInfo1]s according to the schema.
   */
  public object PageInfo1 : Adapter<TagsQuery.PageInfo1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Parsing is the same as in PageInfo, but Tags stores a PageInfo1 and Videos a PageInfo, so
     * each type needs its own adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery.PageInfo1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val fragments = TagsQuery.PageInfo1.Fragments(
        fullPageInfo = FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader,
            customScalarAdapters)
      )

      return TagsQuery.PageInfo1(__typename!!, fragments)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsQuery.PageInfo1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
        FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters, fragments.fullPageInfo)
    }
  }
}
