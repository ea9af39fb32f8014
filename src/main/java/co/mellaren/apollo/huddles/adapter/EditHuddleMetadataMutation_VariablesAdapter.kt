/*
 * Writes the optional name and photo variables of the metadata edit mutation into a JSON object,
 * and refuses to parse them. Each variable is written only when its Optional is Present, so an
 * absent value leaves the key out entirely.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.EditHuddleMetadataMutation
import co.mellaren.apollo.type.URL
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING")
object EditHuddleMetadataMutation_VariablesAdapter : Adapter<EditHuddleMetadataMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditHuddleMetadataMutation {
    // Variables are only sent, never received, so reading them is rejected.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EditHuddleMetadataMutation
  ) {
    // An Optional.Absent name produces no key at all, while Present(null) writes an explicit JSON
    // null.
    if (value.name is Optional.Present) {
      writer.name("name")
      // present() unwraps the Optional.Present and NullableStringAdapter then writes either the
      // string or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.name as Optional.Present<String?>)
    }
    if (value.photo is Optional.Present) {
      writer.name("photo")
      // photo uses the adapter registered for the URL custom scalar in customScalarAdapters;
      // nullable() permits Present(null), and present() unwraps the value before writing it.
      customScalarAdapters.responseAdapterFor<Any>(URL.type).nullable().present().toJson(writer,
          customScalarAdapters, value.photo as Optional.Present<Any?>)
    }
  }
}
