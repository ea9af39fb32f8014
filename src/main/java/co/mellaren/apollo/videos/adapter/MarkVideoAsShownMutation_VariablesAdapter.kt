/*
 * Writes the variables of MarkVideoAsShownMutation as a single videoId entry through AnyAdapter;
 * fromJson always throws IllegalStateException, so the variables can be written but never read
 * back.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.MarkVideoAsShownMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MarkVideoAsShownMutation_VariablesAdapter : Adapter<MarkVideoAsShownMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MarkVideoAsShownMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkVideoAsShownMutation,
  ) {
    // videoId is written with no Optional check, so every request carries it.
    writer.name("videoId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.videoId)
  }
}
