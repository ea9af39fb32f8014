package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.UserUnwatchedVideosCountQuery

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Adapters for the UserUnwatchedVideosCountQuery response, reading only id and newVideoCount under
 * "user".
 */
object UserUnwatchedVideosCountQuery_ResponseAdapter {
  /**
   * @see [h0.c.a.d.a]
   */
  object Data : a<UserUnwatchedVideosCountQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: d, customScalarAdapters: u):
        UserUnwatchedVideosCountQuery.Data {
      var _user: UserUnwatchedVideosCountQuery.User? = null

      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _user = b.c(User, false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return UserUnwatchedVideosCountQuery.Data(
        user = _user!!
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: UserUnwatchedVideosCountQuery.Data
    ) {
      writer.V0("user")
      b.c(User, false).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * @see [h0.c.a.d.a]
   */
  object User : a<UserUnwatchedVideosCountQuery.User> {
    /**
     * Position in this list is the branch number in fromJson: "id" is 0 and "newVideoCount" is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "newVideoCount")

    override fun fromJson(reader: d, customScalarAdapters: u):
        UserUnwatchedVideosCountQuery.User {
      var _id: Any? = null
      var _newVideoCount: Int? = null

      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _id = b.g.fromJson(reader, customScalarAdapters)
          1 -> _newVideoCount = b.b.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields are required. A missing id or newVideoCount throws NullPointerException, and a
      // repeated key keeps its last value.
      return UserUnwatchedVideosCountQuery.User(
        id = _id!!,
        newVideoCount = _newVideoCount!!
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: UserUnwatchedVideosCountQuery.User
    ) {
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      writer.V0("newVideoCount")
      b.b.toJson(writer, customScalarAdapters, value.newVideoCount)
    }
  }
}
