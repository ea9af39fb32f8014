/*
 * Writes the paged videos query's variables in the fixed order after, before, first, last, userId.
 * The four paging arguments are Optional and appear only when set, while userId is always written.
 * Parsing is unsupported and throws.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.VideosQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object VideosQuery_VariablesAdapter : Adapter<VideosQuery> {
  /**
   * Variables are only ever serialized, so this direction always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery {
    throw UnsupportedOperationException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideosQuery
  ) {
    run {
      var value = value.after
      var writer = writer
      var customScalarAdapters = customScalarAdapters
      // The key is written only when the value is a Optional.Present. Any other value leaves "after" out of
      // the object entirely rather than writing null. The same rule applies to before, first and
      // last.
      if (value is Optional.Present) {
        var jsonWriter = writer
        jsonWriter.name("after")
        // present() unwraps the Optional.Present and writes its inner value with
        // NullableStringAdapter. For example, Present(null) writes "after": null, while Absent
        // writes nothing for this key.
        NullableStringAdapter.present()
            .toJson(jsonWriter, customScalarAdapters, value)
      }
    }
    run {
      var value = value.before
      var writer = writer
      var customScalarAdapters = customScalarAdapters
      // A before value that is not Present is left out, so the server sees the argument as unset
      // rather than null.
      if (value is Optional.Present) {
        var jsonWriter = writer
        jsonWriter.name("before")
        NullableStringAdapter.present()
            .toJson(jsonWriter, customScalarAdapters, value)
      }
    }
    run {
      var value = value.first
      var writer = writer
      var customScalarAdapters = customScalarAdapters
      // first and last are nullable integers; Present(10) writes "first": 10 and Present(null)
      // writes "first": null.
      if (value is Optional.Present) {
        var jsonWriter = writer
        jsonWriter.name("first")
        NullableIntAdapter.present()
            .toJson(jsonWriter, customScalarAdapters, value)
      }
    }
    run {
      var value = value.last
      var writer = writer
      var customScalarAdapters = customScalarAdapters
      if (value is Optional.Present) {
        var jsonWriter = writer
        jsonWriter.name("last")
        NullableIntAdapter.present()
            .toJson(jsonWriter, customScalarAdapters, value)
      }
    }
    // userId is not Optional, so the key is written on every call through AnyAdapter, whatever its
    // value.
    run {
      var value = value.userId
      var writer = writer
      var customScalarAdapters = customScalarAdapters
      run {
        var jsonWriter = writer
        jsonWriter.name("userId")
        AnyAdapter
            .toJson(jsonWriter, customScalarAdapters, value)
      }
    }
  }
}
