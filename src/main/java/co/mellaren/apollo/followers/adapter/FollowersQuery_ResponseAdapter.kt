/*
 * Maps the followers query response between JSON and the FollowersQuery model through nested
 * adapters: Data wraps Followers, which carries a PageInfo and a nullable list of Edge, and each
 * Edge carries a nullable Node. fromJson descends level by level, and each adapter reads only its
 * own keys before passing nested objects on. toJson writes the same tree in a fixed key order.
 * Node first reads __typename, then rewinds so the UserStub fragment adapter parses the same
 * object again.
 */
package co.mellaren.apollo.followers.adapter

import co.mellaren.apollo.followers.FollowersQuery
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

object FollowersQuery_ResponseAdapter {
  object Data : Adapter<FollowersQuery.Data> {
    /**
     * The when branches in fromJson match selectName's result against positions in this list, so
     * its order and the branch indices must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("followers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowersQuery.Data {
      var followers: FollowersQuery.Followers? = null

      // The loop ends on the first selectName result that is not one of the listed indices, so key
      // order does not matter, and a duplicated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> followers = Followers.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking followers makes the !! throw NullPointerException; Data cannot be built
      // without it.
      return FollowersQuery.Data(
        followers = followers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowersQuery.Data) {
      writer.name("followers")
      Followers.obj().toJson(writer, customScalarAdapters, value.followers)
    }
  }

  object Followers : Adapter<FollowersQuery.Followers> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    /**
     * pageInfo must appear or the !! below throws, while edges is left null when the key is
     * missing or holds JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowersQuery.Followers {
      var pageInfo: FollowersQuery.PageInfo? = null
      var edges: List<FollowersQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // nullable() covers only the list; elements go through Edge.obj() directly and must be
          // objects.
          1 -> edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowersQuery.Followers(
        pageInfo = pageInfo!!,
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowersQuery.Followers) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<FollowersQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

    /**
     * Neither field is required, so missing keys give a PageInfo with null values instead of
     * failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowersQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var endCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowersQuery.PageInfo(
        hasNextPage = hasNextPage,
        endCursor = endCursor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowersQuery.PageInfo) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  object Edge : Adapter<FollowersQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowersQuery.Edge {
      var cursor: String? = null
      var node: FollowersQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The true passed to obj is what Node.fromJson relies on when it rewinds over this
          // object; a JSON null yields a null node.
          1 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowersQuery.Edge(
        cursor = cursor,
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowersQuery.Edge) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<FollowersQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowersQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null StringAdapter rejects a JSON null __typename, and an absent one fails at
          // the !! further down.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves back to the start of the node object so the UserStub fragment adapter sees all of
      // its fields, not only those left after the loop above.
      reader.rewind()
      val userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      val fragments = FollowersQuery.Node.Fragments(
        userStub = userStub
      )

      return FollowersQuery.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowersQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // With no writer.name before it, this call adds the fragment's fields into the current node
      // object after __typename.
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }
}
