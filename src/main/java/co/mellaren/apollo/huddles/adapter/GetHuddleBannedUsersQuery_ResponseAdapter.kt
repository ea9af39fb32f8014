/*
 * Converts the JSON response of the getHuddleBannedUsers query into nested query model objects and
 * writes them back to JSON. Reading goes from Data to GetHuddleBannedUsers, which holds one
 * PageInfo and a list of Edge; each Edge can hold a Node, and each Node holds a User. Every
 * fromJson collects the fields named in its RESPONSE_NAMES, then builds the model, and throws if a
 * required field is missing. PageInfo and User read only __typename themselves, then rewind and
 * hand the same object to a fragment adapter, so their callers must wrap them with obj(true).
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.UserStubImpl_ResponseAdapter
import co.mellaren.apollo.huddles.GetHuddleBannedUsersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetHuddleBannedUsersQuery_ResponseAdapter {
  object Data : Adapter<GetHuddleBannedUsersQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so the order here must match the
     * branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("getHuddleBannedUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHuddleBannedUsersQuery.Data {
      var _getHuddleBannedUsers: GetHuddleBannedUsersQuery.GetHuddleBannedUsers? = null
      // Each known name reads its value into the local variable; the loop ends as soon as
      // selectName returns no index from the list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getHuddleBannedUsers = GetHuddleBannedUsers.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required, so a response without getHuddleBannedUsers fails here with a
      // NullPointerException.
      return GetHuddleBannedUsersQuery.Data(
        getHuddleBannedUsers = _getHuddleBannedUsers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHuddleBannedUsersQuery.Data) {
      writer.name("getHuddleBannedUsers")
      GetHuddleBannedUsers.obj().toJson(writer, customScalarAdapters, value.getHuddleBannedUsers)
    }
  }

  object GetHuddleBannedUsers : Adapter<GetHuddleBannedUsersQuery.GetHuddleBannedUsers> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHuddleBannedUsersQuery.GetHuddleBannedUsers {
      var _pageInfo: GetHuddleBannedUsersQuery.PageInfo? = null
      var _edges: List<GetHuddleBannedUsersQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the pageInfo object, which PageInfo.fromJson needs because it
          // rewinds the reader.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // The list itself may be null, but every element must be a non-null Edge object.
          1 -> _edges = Edge.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only pageInfo is required; edges stays null when the key is absent or null.
      return GetHuddleBannedUsersQuery.GetHuddleBannedUsers(
        pageInfo = _pageInfo!!,
        edges = _edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHuddleBannedUsersQuery.GetHuddleBannedUsers) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      // Writes JSON null when edges is null, and otherwise an array with one object per Edge.
      Edge.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<GetHuddleBannedUsersQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHuddleBannedUsersQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from its start for the fragment fields
      reader.rewind()
      val fullPageInfo = FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader, customScalarAdapters)
      return GetHuddleBannedUsersQuery.PageInfo(
        __typename = __typename!!,
        fragments = GetHuddleBannedUsersQuery.PageInfo.Fragments(
          fullPageInfo = fullPageInfo
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHuddleBannedUsersQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, not into
      // a nested object.
      FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters, value.fragments.fullPageInfo)
    }
  }

  object Edge : Adapter<GetHuddleBannedUsersQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHuddleBannedUsersQuery.Edge {
      var _cursor: String? = null
      var _node: GetHuddleBannedUsersQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both cursor and node are optional, so an empty edge object yields an Edge with both
          // values null.
          0 -> _cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _node = Node.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHuddleBannedUsersQuery.Edge(_cursor, _node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHuddleBannedUsersQuery.Edge) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetHuddleBannedUsersQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHuddleBannedUsersQuery.Node {
      var _user: GetHuddleBannedUsersQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same reason as pageInfo: User.fromJson rewinds the reader to feed
          // UserStub.
          0 -> _user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHuddleBannedUsersQuery.Node(
        user = _user!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHuddleBannedUsersQuery.Node) {
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<GetHuddleBannedUsersQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHuddleBannedUsersQuery.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from its start for the fragment fields
      reader.rewind()
      val userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      return GetHuddleBannedUsersQuery.User(
        __typename = __typename!!,
        fragments = GetHuddleBannedUsersQuery.User.Fragments(
          userStub = userStub
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHuddleBannedUsersQuery.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The userStub fields are written flat into the user object after __typename, the same way
      // as in PageInfo.toJson.
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }
}
