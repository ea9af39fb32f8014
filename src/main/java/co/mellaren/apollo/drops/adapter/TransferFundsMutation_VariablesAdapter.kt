/*
 * Writes the TransferFundsMutation variables as name and value pairs into a JSON object that is
 * already open, and rejects any attempt to read variables back. amount and to pass through
 * AnyAdapter unchanged, while the optional inputs use present() to unwrap their Optional wrapper.
 */
package co.mellaren.apollo.drops.adapter

import co.mellaren.apollo.drops.TransferFundsMutation
import co.mellaren.apollo.type.adapter.UserTransferReferenceInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TransferFundsMutation_VariablesAdapter : Adapter<TransferFundsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TransferFundsMutation {
    // Variables are only ever written, so parsing them always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransferFundsMutation
  ) {
    // There is no beginObject call here: the caller opens and closes the surrounding object, and
    // this method only fills it.
    writer.name("amount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("to")
    AnyAdapter.toJson(writer, customScalarAdapters, value.to)
    // The last three variables are written only when the value is a Optional.Present. Any other value leaves
    // the key out entirely, while amount and to are always written.
    if (value.reference is Optional.Present) {
      writer.name("reference")
      // present() unwraps the Optional, and nullable() lets Present(null) be written as JSON null.
      // For example, Present(null) gives "reference": null, while Absent leaves the key out.
      UserTransferReferenceInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reference)
    }
    if (value.message is Optional.Present) {
      writer.name("message")
      // NullableStringAdapter writes a Present(null) message as JSON null rather than skipping it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.message)
    }
    if (value.purpose is Optional.Present) {
      writer.name("purpose")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.purpose)
    }
  }
}
