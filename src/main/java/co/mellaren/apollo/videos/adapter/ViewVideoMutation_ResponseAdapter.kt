/*
 * Converts the view video mutation's response between JSON and ViewVideoMutation.Data. Data reads
 * and writes only the "viewVideo" key and delegates its object to ViewVideo. ViewVideo reads the
 * required id and viewCount fields. Neither adapter rewinds, so the nested object is read without
 * buffering.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.ViewVideoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ViewVideoMutation_ResponseAdapter {
  object Data : Adapter<ViewVideoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewVideoMutation.Data {
      var _viewVideo: ViewVideoMutation.ViewVideo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough because ViewVideo reads its fields in a single pass.
          0 -> _viewVideo = ViewVideo.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response missing "viewVideo" throws NullPointerException through the !!.
      return ViewVideoMutation.Data(
        viewVideo = _viewVideo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewVideoMutation.Data) {
      writer.name("viewVideo")
      ViewVideo.obj().toJson(writer, customScalarAdapters, value.viewVideo)
    }
  }

  object ViewVideo : Adapter<ViewVideoMutation.ViewVideo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "viewCount"
    )

    /**
     * selectName maps "id" to 0 and "viewCount" to 1; any other result ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewVideoMutation.ViewVideo {
      var _id: Any? = null
      var _viewCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through AnyAdapter, so its Kotlin type follows the JSON value rather than a
          // declared scalar type.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads viewCount as a non-null Int.
          1 -> _viewCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required: if either key is missing, its !! throws.
      return ViewVideoMutation.ViewVideo(
        id = _id!!,
        viewCount = _viewCount!!
      )
    }

    /**
     * Writes id before viewCount, and both keys are always present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ViewVideoMutation.ViewVideo
    ) {
      run {
        var jsonWriter = writer
        var writer = jsonWriter
        var customScalarAdapters = customScalarAdapters
        var value = value.id
        jsonWriter.name("id")
        AnyAdapter
            .toJson(jsonWriter, customScalarAdapters, value)
      }
      run {
        var jsonWriter = writer
        var writer = jsonWriter
        var customScalarAdapters = customScalarAdapters
        var value = value.viewCount
        jsonWriter.name("viewCount")
        IntAdapter
            .toJson(jsonWriter, customScalarAdapters, value)
      }
    }
  }
}
