/*
 * Converts the JSON response of MyChannelFeedQuery into its model objects and back, with one
 * adapter per level of the result. Data reads the single myChannelFeed field and hands it to
 * MyChannelFeed, which reads pageInfo and an optional list of Edge entries; each Edge holds a
 * nullable cursor and a nullable Node. PageInfo and Node read only __typename themselves, then
 * rewind and pass the same object to a shared fragment adapter, so callers wrap them with
 * obj(true), which buffers the object so the rewind can replay it. Writing follows the same field
 * order and adapter chain as reading.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.videos.MyChannelFeedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MyChannelFeedQuery_ResponseAdapter {
  object Data : Adapter<MyChannelFeedQuery.Data> {
    /**
     * Each name's position in this list is the branch number that selectName returns to the when
     * in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "myChannelFeed"
    )

    /**
     * Fields not in RESPONSE_NAMES are never assigned; the loop stops once selectName reports no
     * further listed name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyChannelFeedQuery.Data {
      var myChannelFeed: MyChannelFeedQuery.MyChannelFeed? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() reads the nested object as a stream, which is enough because MyChannelFeed
          // never rewinds.
          0 -> myChannelFeed = MyChannelFeed.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // myChannelFeed is required in this query: if the response lacked it, the variable is still
      // null and the !! throws NullPointerException instead of building Data.
      return MyChannelFeedQuery.Data(
        myChannelFeed = myChannelFeed!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyChannelFeedQuery.Data
    ) {
      writer.name("myChannelFeed")
      MyChannelFeed.obj().toJson(writer, customScalarAdapters, value.myChannelFeed)
    }
  }

  object MyChannelFeed : Adapter<MyChannelFeedQuery.MyChannelFeed> {
    val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyChannelFeedQuery.MyChannelFeed {
      var pageInfo: MyChannelFeedQuery.PageInfo? = null
      var edges: List<MyChannelFeedQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the pageInfo object so PageInfo.fromJson can rewind and read it a
          // second time for the fragment; without the buffer the rewind would have nothing to
          // replay.
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader,
              customScalarAdapters)
          // The list as a whole may be null, but each element is a non-null Edge object; for
          // example "edges": null yields null and "edges": [] yields an empty list.
          1 -> edges = Edge.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // pageInfo must have been read or the !! throws; edges is passed on as read, including null
      // or absent.
      return MyChannelFeedQuery.MyChannelFeed(
        pageInfo = pageInfo!!,
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyChannelFeedQuery.MyChannelFeed
    ) {
      writer.name("pageInfo")
      // The same obj(true) wrapper is used for writing, so the braces of the pageInfo object come
      // from the wrapper rather than from PageInfo.toJson.
      PageInfo.obj(true).toJson(writer, customScalarAdapters,
          value.pageInfo)
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.edges)
    }
  }

  /**
   * Reads __typename itself, then takes the rest of the page fields from
   * FullPageInfoImpl_ResponseAdapter on a second pass over the same buffered object.
   */
  object PageInfo : Adapter<MyChannelFeedQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyChannelFeedQuery.PageInfo {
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
          MyChannelFeedQuery.PageInfo.Fragments(FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader, customScalarAdapters))
      // __typename is required; if it is missing, the !! throws only after the fragment has
      // already been parsed.
      return MyChannelFeedQuery.PageInfo(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyChannelFeedQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter is called with the same writer right after __typename, so whatever it
      // writes goes into the object opened by the enclosing wrapper.
      FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters,
          value.fragments.fullPageInfo)
    }
  }

  /**
   * Both cursor and node are optional, so a missing or null field stays null and no !! is needed
   * when building the Edge.
   */
  object Edge : Adapter<MyChannelFeedQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyChannelFeedQuery.Edge {
      var cursor: String? = null
      var node: MyChannelFeedQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Node rewinds inside its fromJson, hence obj(true); nullable() lets "node": null come
          // through as null.
          1 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyChannelFeedQuery.Edge(
        cursor = cursor,
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyChannelFeedQuery.Edge
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  /**
   * Uses the same two-pass read as PageInfo, with DisplayableVideoImpl_ResponseAdapter supplying
   * the video fields after the rewind.
   */
  object Node : Adapter<MyChannelFeedQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyChannelFeedQuery.Node {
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
          MyChannelFeedQuery.Node.Fragments(DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters))
      return MyChannelFeedQuery.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyChannelFeedQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with PageInfo, no braces are written here; the enclosing obj(true) wrapper supplies
      // them around __typename and the fragment output.
      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters,
          value.fragments.displayableVideo)
    }
  }
}
