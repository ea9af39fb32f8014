/*
 * Writes the view video mutation's variables as a JSON object with progressSeconds followed by
 * videoId; neither is optional, so both keys are always written. Parsing variables throws.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.ViewVideoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ViewVideoMutation_VariablesAdapter : Adapter<ViewVideoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewVideoMutation {
    // Variables only go out, so reading them is rejected here.
    throw UnsupportedOperationException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ViewVideoMutation
  ) {
    run {
      // progressSeconds is a non-null Int written through IntAdapter.
      var value = value.progressSeconds
      var writer = writer
      var customScalarAdapters = customScalarAdapters
      run {
        var jsonWriter = writer
        jsonWriter.name("progressSeconds")
        IntAdapter
            .toJson(jsonWriter, customScalarAdapters, value)
      }
    }
    run {
      // videoId goes through AnyAdapter, so its JSON form follows the runtime type of the value
      // passed in.
      var value = value.videoId
      var writer = writer
      var customScalarAdapters = customScalarAdapters
      run {
        var jsonWriter = writer
        jsonWriter.name("videoId")
        AnyAdapter
            .toJson(jsonWriter, customScalarAdapters, value)
      }
    }
  }
}
