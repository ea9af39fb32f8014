/*
 * Writes the deep-link mutation's single userId variable. Reading variables back always throws
 * IllegalStateException.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.UserDeepLinkMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserDeepLinkMutation_VariablesAdapter : Adapter<UserDeepLinkMutation> {
  // Variables are only ever written, never read back
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDeepLinkMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * userId is not wrapped in Optional, so this writes it on every call, as whatever value
   * AnyAdapter is given.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDeepLinkMutation) {
    writer.name("userId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
