/*
 * Serializes the settings-update mutation's variables in a fixed order: hasNotify, then the four
 * notify flags, then notifyToken. Only fields holding Optional.Present produce a key. The flags go
 * through NullableBooleanAdapter, so each can be sent as true, false or an explicit null.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.UpdateSettingsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object UpdateSettingsMutation_VariablesAdapter : Adapter<UpdateSettingsMutation> {
  // Variables are only ever written, never read back
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSettingsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  // Only variables that were set are written
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdateSettingsMutation) {
    // Example: hasNotify = Present(false) writes "hasNotify": false, Present(null) writes
    // "hasNotify": null, and Absent writes no key. A request can therefore carry just the flags
    // being changed.
    if (value.hasNotify is Optional.Present) {
      writer.name("hasNotify")
      // present() unwraps the Optional before the nullable boolean adapter writes the inner value.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasNotify)
    }
    if (value.notifyVideoComments is Optional.Present) {
      writer.name("notifyVideoComments")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.notifyVideoComments)
    }
    if (value.notifyFollows is Optional.Present) {
      writer.name("notifyFollows")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.notifyFollows)
    }
    if (value.notifyLikes is Optional.Present) {
      writer.name("notifyLikes")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.notifyLikes)
    }
    if (value.notifyMessages is Optional.Present) {
      writer.name("notifyMessages")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.notifyMessages)
    }
    // notifyToken is a nullable string, unlike the boolean flags above, but follows the same
    // Absent/Present rule.
    if (value.notifyToken is Optional.Present) {
      writer.name("notifyToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notifyToken)
    }
  }
}
