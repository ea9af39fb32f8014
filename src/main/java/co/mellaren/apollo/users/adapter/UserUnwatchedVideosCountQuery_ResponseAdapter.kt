/*
 * Converts the JSON response of UserUnwatchedVideosCountQuery to and from its Kotlin objects. Data
 * reads the top-level "user" object and hands it to User, which keeps only id and newVideoCount.
 * Each fromJson loops on reader.selectName until the else branch ends it, and each toJson writes
 * the same keys back in list order.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.UserUnwatchedVideosCountQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UserUnwatchedVideosCountQuery_ResponseAdapter {
  /**
   * @see [h0.c.a.d.a]
   */
  object Data : Adapter<UserUnwatchedVideosCountQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserUnwatchedVideosCountQuery.Data {
      // Stays null until "user" is matched; a response without that key makes the !! below throw
      // NullPointerException.
      var _user: UserUnwatchedVideosCountQuery.User? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return UserUnwatchedVideosCountQuery.Data(
        user = _user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserUnwatchedVideosCountQuery.Data
    ) {
      writer.name("user")
      User.obj(false).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * @see [h0.c.a.d.a]
   */
  object User : Adapter<UserUnwatchedVideosCountQuery.User> {
    /**
     * Index 0 is "id" and index 1 is "newVideoCount", matching branch numbers 0 and 1 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "newVideoCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserUnwatchedVideosCountQuery.User {
      var _id: Any? = null
      var _newVideoCount: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _newVideoCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields are required: if either key was absent, its local is still null and the !!
      // throws NullPointerException.
      return UserUnwatchedVideosCountQuery.User(
        id = _id!!,
        newVideoCount = _newVideoCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserUnwatchedVideosCountQuery.User
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("newVideoCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.newVideoCount)
    }
  }
}
