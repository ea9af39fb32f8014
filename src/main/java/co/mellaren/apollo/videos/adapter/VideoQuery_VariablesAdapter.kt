/*
 * Writes the video query's variables as a JSON object with one key, videoId; reading variables is
 * not supported.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.VideoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoQuery_VariablesAdapter : Adapter<VideoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery {
    // Variables only flow outward, so any call to parse them throws.
    throw UnsupportedOperationException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoQuery
  ) {
    // videoId is always written and goes through AnyAdapter, so the JSON it produces follows the
    // runtime type of the value.
    run {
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
