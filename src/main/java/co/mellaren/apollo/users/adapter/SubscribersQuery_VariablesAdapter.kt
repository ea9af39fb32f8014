/*
 * Writes the subscribers query's first and after variables as JSON for sending with the request.
 * Reading them back is not supported, and fromJson always throws.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.SubscribersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object SubscribersQuery_VariablesAdapter : Adapter<SubscribersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribersQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribersQuery) {
    // Only Optional.Present values are written. An absent value leaves out the key entirely, while
    // Present(null) writes an explicit null.
    if (value.first is Optional.Present) {
      writer.name("first")
      // present() unwraps the Optional so that the nullable adapter writes the inner value.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
