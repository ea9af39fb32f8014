/*
 * Converts FullPageInfo to and from JSON field by field, handing each value to the nullable string
 * or boolean adapter. Reading loops over names matched against RESPONSE_NAMES and stops at the
 * first result outside 0..3, while writing emits the four names in a fixed order.
 */
package co.mellaren.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FullPageInfoImpl_ResponseAdapter {
  object FullPageInfo : Adapter<co.mellaren.apollo.fragment.FullPageInfo> {
    /**
     * List position must match the when branches in fromJson: index 2, hasNextPage, is decoded by
     * branch 2 as a boolean.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.FullPageInfo {
      // All four start as null, so a name absent from the response leaves that property null
      // instead of failing.
      var startCursor: kotlin.String? = null
      var endCursor: kotlin.String? = null
      var hasNextPage: kotlin.Boolean? = null
      var hasPreviousPage: kotlin.Boolean? = null

      while (true) {
        // Each index 0..3 reads one value; any other result falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Builds the result from whatever has been read so far.
            return co.mellaren.apollo.fragment.FullPageInfo(
                startCursor = startCursor,
                endCursor = endCursor,
                hasNextPage = hasNextPage,
                hasPreviousPage = hasPreviousPage
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: co.mellaren.apollo.fragment.FullPageInfo
    ) {
      // No beginObject or endObject is called here, so the caller must already have an object open
      // on the writer.
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
