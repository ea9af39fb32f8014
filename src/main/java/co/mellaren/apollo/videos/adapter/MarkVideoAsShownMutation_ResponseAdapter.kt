/*
 * Reads and writes the response of MarkVideoAsShownMutation, whose only field, markVideoAsShown,
 * is a Status that Status_ResponseAdapter decodes and encodes.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter
import co.mellaren.apollo.videos.MarkVideoAsShownMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MarkVideoAsShownMutation_ResponseAdapter {
  public object Data : Adapter<MarkVideoAsShownMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("markVideoAsShown")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkVideoAsShownMutation.Data {
      var markVideoAsShown: Status? = null

      while (true) {
        // Only index 0 (markVideoAsShown) is handled; any other result from selectName ends the
        // loop, and a repeated key overwrites the earlier value.
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          markVideoAsShown = Status_ResponseAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }

      // markVideoAsShown is required: if it never appeared, the !! throws NullPointerException.
      return MarkVideoAsShownMutation.Data(
        markVideoAsShown = markVideoAsShown!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkVideoAsShownMutation.Data,
    ) {
      writer.name("markVideoAsShown")
      Status_ResponseAdapter.toJson(writer, customScalarAdapters, value.markVideoAsShown)
    }
  }
}
