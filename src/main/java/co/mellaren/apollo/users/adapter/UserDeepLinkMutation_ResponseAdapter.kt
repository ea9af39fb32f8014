/*
 * Reads and writes the deep-link mutation's result, a single required userDeepLink value. The
 * adapter registered in CustomScalarAdapters for the URL scalar decodes and encodes that value,
 * and a missing key throws NullPointerException when Data is built.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.type.URL
import co.mellaren.apollo.users.UserDeepLinkMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserDeepLinkMutation_ResponseAdapter {
  object Data : Adapter<UserDeepLinkMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userDeepLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDeepLinkMutation.Data {
      var _userDeepLink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The URL adapter is looked up on each call and yields the String stored in Data. There
          // is no nullable() wrapper here, unlike photo in the profile response.
          0 -> _userDeepLink = customScalarAdapters.responseAdapterFor<String>(URL.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDeepLinkMutation.Data(
        userDeepLink = _userDeepLink!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDeepLinkMutation.Data) {
      writer.name("userDeepLink")
      customScalarAdapters.responseAdapterFor<String>(URL.type).toJson(writer, customScalarAdapters, value.userDeepLink)
    }
  }
}
