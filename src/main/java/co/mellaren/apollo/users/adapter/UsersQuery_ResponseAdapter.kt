/*
 * Converts the users search response between JSON and the UsersQuery model classes, with one
 * adapter object for each nesting level. Data reads the users object. Users reads the edges list
 * and pageInfo. Edge reads a cursor and an optional node. Node reads __typename and then passes
 * the same object to the UserStub fragment adapter. Each fromJson collects fields by their
 * position in RESPONSE_NAMES until selectName reports no more matching names, then builds the
 * model, and each toJson writes the same fields back in a fixed order.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.fragment.UserStubImpl_ResponseAdapter
import co.mellaren.apollo.users.UsersQuery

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

object UsersQuery_ResponseAdapter {
  object Data : Adapter<UsersQuery.Data> {
    /**
     * The index of each name in this list is the branch number matched in fromJson, so reordering
     * a RESPONSE_NAMES list means reordering its when branches too.
     */
    val RESPONSE_NAMES = listOf("users")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsersQuery.Data {
      var users: UsersQuery.Users? = null

      // selectName returns the position of the next listed key, or -1 once the object has no more
      // keys. The -1 falls into else and ends the loop, and keys that are not listed are skipped
      // by the reader rather than reported here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> users = Users.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // users is non-null in the model, so a response with no users key throws a
      // NullPointerException here instead of producing a partial Data.
      return UsersQuery.Data(
        users = users!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UsersQuery.Data,
    ) {
      writer.name("users")
      // obj() wraps the Users adapter so that it opens and closes the nested JSON object around
      // the fields Users.toJson writes.
      Users.obj().toJson(writer,
          customScalarAdapters, value.users)
    }
  }

  object Users : Adapter<UsersQuery.Users> {
    val RESPONSE_NAMES = listOf<String>(
      "edges",
      "pageInfo"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsersQuery.Users {
      var edges: List<UsersQuery.Edge>? = null
      var pageInfo: UsersQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // edges is a nullable JSON array: a JSON null gives null, and each element is read by
          // Edge inside its own object.
          0 -> edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only edges may be missing or null; a response without pageInfo fails the !! check.
      return UsersQuery.Users(
        edges = edges,
        pageInfo = pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UsersQuery.Users,
    ) {
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer,
          customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : Adapter<UsersQuery.Edge> {
    val RESPONSE_NAMES = listOf<String>(
      "cursor",
      "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsersQuery.Edge {
      var cursor: String? = null
      var node: UsersQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the node object so that Node.fromJson can rewind and read it a
          // second time for the fragment, and nullable() turns a JSON null node into null without
          // calling Node at all.
          1 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UsersQuery.Edge(
        cursor = cursor,
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UsersQuery.Edge,
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<UsersQuery.Node> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsersQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same (buffered) object again from its start
      reader.rewind()
      // The fragment adapter picks its own fields out of the rewound object, so those keys do not
      // need to appear in RESPONSE_NAMES.
      val fragments = UsersQuery.Node.Fragments(
        userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      )
      // __typename is checked only after the fragment has been read, so a missing __typename still
      // throws, but only at this point.
      return UsersQuery.Node(
          __typename = __typename!!,
          fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UsersQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment: its fields go into the same object as __typename,
      // which matches how fromJson reads both from one object.
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }

  object PageInfo : Adapter<UsersQuery.PageInfo> {
    val RESPONSE_NAMES = listOf<String>(
      "endCursor",
      "hasNextPage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsersQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both pageInfo fields are nullable, so a missing key and an explicit JSON null both
          // leave null in the model.
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UsersQuery.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UsersQuery.PageInfo,
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasNextPage)
    }
  }
}
