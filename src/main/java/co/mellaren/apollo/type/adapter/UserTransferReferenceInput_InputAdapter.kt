/*
 * Serializes a UserTransferReferenceInput into GraphQL JSON as two named fields, id and type, and
 * supports only the writing direction. Reading one back always throws, because input objects only
 * ever travel from client to server.
 */
package co.mellaren.apollo.type.adapter

import co.mellaren.apollo.type.UserTransferReferenceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserTransferReferenceInput_InputAdapter : Adapter<UserTransferReferenceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserTransferReferenceInput {
    // Kotlin's error throws an IllegalStateException, so any attempt to decode this type from a
    // response fails at once.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserTransferReferenceInput
  ) {
    // Only the name and value pairs are written, with no beginObject or endObject, so the caller
    // must already have opened the enclosing JSON object. Each value must follow its own name
    // call.
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    // Writing type through the enum's response adapter emits its rawValue, the same string that
    // adapter's fromJson reads.
    UserTransferReferenceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
