/*
 * Writes the new-videos feed query's variables: creatorId every time, and replay only when the
 * caller set it; reading them back throws IllegalStateException.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.UserNewVideosFeedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.present

public object UserNewVideosFeedQuery_VariablesAdapter : Adapter<UserNewVideosFeedQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserNewVideosFeedQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserNewVideosFeedQuery
  ) {
    writer.name("creatorId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.creatorId)
    // An absent replay writes nothing, so the variable is left out of the request;
    // Optional.Present(null) still writes replay, and present() unwraps it so
    // NullableBooleanAdapter writes a JSON null.
    if (value.replay is Optional.Present) {
      writer.name("replay")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.replay)
    }
  }
}
