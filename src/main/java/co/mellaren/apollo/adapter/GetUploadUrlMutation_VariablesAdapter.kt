/*
 * Writes the getUploadUrl mutation's variables md5, size and type as JSON fields; the adapter
 * cannot read them back.
 */
package co.mellaren.apollo.adapter

import co.mellaren.apollo.GetUploadUrlMutation
import co.mellaren.apollo.type.adapter.UploadType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetUploadUrlMutation_VariablesAdapter : Adapter<GetUploadUrlMutation> {
  /**
   * Always throws, because variables are only sent, never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUploadUrlMutation = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUploadUrlMutation) {
    // All three variables are required, so each is written unconditionally in a fixed order; type
    // goes through the UploadType enum adapter.
    writer.name("md5")
    StringAdapter.toJson(writer, customScalarAdapters, value.md5)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("type")
    UploadType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
