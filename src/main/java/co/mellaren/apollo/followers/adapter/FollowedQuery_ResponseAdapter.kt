/*
 * Converts the followed-users query response between JSON and the FollowedQuery model, with one
 * nested adapter per level: Data holds Followed, which holds PageInfo and a nullable list of Edge,
 * each Edge holding a nullable Node. Reading descends through these adapters in that order, each
 * taking its own keys from the reader and handing nested objects to the next adapter. Writing
 * walks the same tree and emits keys in a fixed order. Node reads its __typename, then rewinds and
 * gives the same object to the UserStub fragment adapter, so both read the same fields.
 */
package co.mellaren.apollo.followers.adapter

import co.mellaren.apollo.followers.FollowedQuery
import co.mellaren.apollo.fragment.UserStubImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FollowedQuery_ResponseAdapter {
  object Data : Adapter<FollowedQuery.Data> {
    /**
     * selectName returns a position in this list, so the when branches below must follow its
     * order; a new field needs both a name here and a matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf("followed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedQuery.Data {
      var followed: FollowedQuery.Followed? = null

      // The loop runs until selectName returns something other than a listed index, so keys may
      // arrive in any order, and a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> followed = Followed.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // followed is required: if the key never appeared, the !! throws NullPointerException
      // instead of building Data.
      return FollowedQuery.Data(
        followed = followed!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowedQuery.Data) {
      writer.name("followed")
      Followed.obj().toJson(writer, customScalarAdapters, value.followed)
    }
  }

  object Followed : Adapter<FollowedQuery.Followed> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    /**
     * pageInfo is required and fails at the !! when absent, while edges may be missing or JSON
     * null and then stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedQuery.Followed {
      var pageInfo: FollowedQuery.PageInfo? = null
      var edges: List<FollowedQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // The list itself may be null, but because Edge.obj() is not wrapped in nullable(), each
          // element must be an object.
          1 -> edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowedQuery.Followed(
        pageInfo = pageInfo!!,
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowedQuery.Followed) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<FollowedQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

    /**
     * Both fields are optional, so a response without either key gives a PageInfo holding nulls
     * rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var endCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowedQuery.PageInfo(
        hasNextPage = hasNextPage,
        endCursor = endCursor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowedQuery.PageInfo) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  object Edge : Adapter<FollowedQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedQuery.Edge {
      var cursor: String? = null
      var node: FollowedQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Node.fromJson depends on the true argument to obj when it rewinds over this object; a
          // JSON null node gives a null Edge.node.
          1 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowedQuery.Edge(
        cursor = cursor,
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowedQuery.Edge) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<FollowedQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is non-null, so a JSON null __typename fails here, and a missing one
          // fails at the !! below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of this node's object so the UserStub fragment adapter reads every
      // field, including those the loop above passed over.
      reader.rewind()
      val userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      val fragments = FollowedQuery.Node.Fragments(
        userStub = userStub
      )

      return FollowedQuery.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name comes before this call, so the fragment's fields are written into the same
      // node object, after __typename.
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }
}
