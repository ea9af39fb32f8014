/*
 * Reads and writes the getUploadUrl mutation response, whose data holds one non-null string,
 * getUploadUrl, and no nested objects.
 */
package co.mellaren.apollo.adapter

import co.mellaren.apollo.GetUploadUrlMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetUploadUrlMutation_ResponseAdapter {
    object Data : Adapter<GetUploadUrlMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("getUploadUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUploadUrlMutation.Data {
            var getUploadUrl: String? = null
            // Because getUploadUrl is a plain string, StringAdapter reads it directly with no
            // obj() wrapper; the loop ends when selectName returns anything but 0.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> getUploadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing getUploadUrl makes !! throw NullPointerException, so the caller never
            // receives a Data without a URL.
            return GetUploadUrlMutation.Data(
                getUploadUrl = getUploadUrl!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUploadUrlMutation.Data) {
              writer.name("getUploadUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.getUploadUrl)
        }
    }
}
