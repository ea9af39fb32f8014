/*
 * Converts the JSON response of GetMyHuddlesQuery to and from its model classes, with one adapter
 * object per nesting level: Data holds GetMyHuddles, which holds a PageInfo and a nullable list of
 * Edge, each Edge having an optional cursor and Node. Reading walks each JSON object key by key
 * and keeps values in local variables until the object ends. It then builds the model, and a
 * required key that never appeared makes the !! throw a NullPointerException. PageInfo and Node
 * read their own __typename, then rewind and pass the same object to a fragment adapter, which is
 * why their parents wrap them with obj(true). Writing emits the same keys in the same order.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.HuddleInfoImpl_ResponseAdapter
import co.mellaren.apollo.users.GetMyHuddlesQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetMyHuddlesQuery_ResponseAdapter {
  object Data : Adapter<GetMyHuddlesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getMyHuddles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyHuddlesQuery.Data {
      var _getMyHuddles: GetMyHuddlesQuery.GetMyHuddles? = null
      while (true) {
        // selectName matches the next key against RESPONSE_NAMES and returns its index, with keys
        // not in the list skipped by the reader; any other result ends the object and breaks the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getMyHuddles = GetMyHuddles.obj().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return GetMyHuddlesQuery.Data(
        getMyHuddles = _getMyHuddles!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyHuddlesQuery.Data
    ) {
      writer.name("getMyHuddles")
      // obj() wraps the GetMyHuddles adapter so its fields are written inside their own JSON
      // object braces.
      GetMyHuddles.obj().toJson(writer, customScalarAdapters, value.getMyHuddles)
    }
  }

  object GetMyHuddles : Adapter<GetMyHuddlesQuery.GetMyHuddles> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyHuddlesQuery.GetMyHuddles {
      var _pageInfo: GetMyHuddlesQuery.PageInfo? = null
      var _edges: List<GetMyHuddlesQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the pageInfo object so that PageInfo.fromJson can rewind and read it
          // a second time for the fragment.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // list().nullable() lets edges be JSON null, giving a null list, while each element must
          // be a non-null Edge object; unlike pageInfo, a missing edges key also leaves null.
          1 -> _edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return GetMyHuddlesQuery.GetMyHuddles(
        pageInfo = _pageInfo!!,
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyHuddlesQuery.GetMyHuddles
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<GetMyHuddlesQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyHuddlesQuery.PageInfo {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // Prepares the reader before the fragment is read from the same object
      reader.rewind()
      // The fragment adapter reads the whole object from its start, including keys the loop above
      // skipped, so __typename comes from the first pass and the fragment fields from the second.
      val fullPageInfo = FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader,
          customScalarAdapters)
      return GetMyHuddlesQuery.PageInfo(
        __typename = typename!!,
        fragments = GetMyHuddlesQuery.PageInfo.Fragments(
          fullPageInfo = fullPageInfo
        )
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyHuddlesQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object right after __typename, not into a nested
      // object.
      FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters,
          value.fragments.fullPageInfo)
    }
  }

  object Edge : Adapter<GetMyHuddlesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyHuddlesQuery.Edge {
      var _cursor: String? = null
      var _node: GetMyHuddlesQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cursor is nullable, so both a JSON null and a missing key give null.
          0 -> _cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // As with pageInfo, node is buffered for the rewind in Node.fromJson; nullable() sits
          // outside obj, so a JSON null node is read as null without entering Node.fromJson.
          1 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return GetMyHuddlesQuery.Edge(
        cursor = _cursor,
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyHuddlesQuery.Edge
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetMyHuddlesQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyHuddlesQuery.Node {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // Prepares the reader before the fragment is read from the same object
      reader.rewind()
      // This is the same two-pass read as PageInfo: HuddleInfo sees every key of the node, while
      // __typename must have appeared in the first pass or the !! below throws.
      val huddleInfo = HuddleInfoImpl_ResponseAdapter.HuddleInfo.fromJson(reader,
          customScalarAdapters)
      return GetMyHuddlesQuery.Node(
        __typename = typename!!,
        fragments = GetMyHuddlesQuery.Node.Fragments(
          huddleInfo = huddleInfo
        )
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyHuddlesQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HuddleInfoImpl_ResponseAdapter.HuddleInfo.toJson(writer, customScalarAdapters,
          value.fragments.huddleInfo)
    }
  }
}
