/*
 * Converts IdentityProvider enum values to and from GraphQL JSON strings, resolving each read
 * string through safeValueOf and writing each value as its rawValue, so the two directions use the
 * same text.
 */
package co.mellaren.apollo.type.adapter

import co.mellaren.apollo.type.IdentityProvider
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdentityProvider_ResponseAdapter : Adapter<IdentityProvider> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IdentityProvider {
    // Should the token be null, the non-null assertion throws a NullPointerException at this
    // point.
    val rawValue = reader.nextString()!!
    return IdentityProvider.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IdentityProvider
  ) {
    writer.value(value.rawValue)
  }
}
