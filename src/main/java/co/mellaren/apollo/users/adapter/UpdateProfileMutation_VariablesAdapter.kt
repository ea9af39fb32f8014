/*
 * Serializes the profile-update mutation's variables as name/value pairs for the request body.
 * Each field is an Optional: Absent leaves its key out entirely, while Present writes the key even
 * when the wrapped value is null.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.type.adapter.BackgroundGradient_ResponseAdapter
import co.mellaren.apollo.users.UpdateProfileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object UpdateProfileMutation_VariablesAdapter : Adapter<UpdateProfileMutation> {
  // Variables are only ever written, never read back
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation {
    throw IllegalStateException("Input type used in output position")
  }

  // Only variables that were set are written
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation) {
    // Example: username = Optional.Absent writes nothing, Present("x") writes "username": "x", and
    // Present(null) writes "username": null.
    if (value.username is Optional.Present) {
      writer.name("username")
      // present() unwraps the Optional.Present and hands its value to NullableStringAdapter, which
      // accepts null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.username)
    }
    if (value.bio is Optional.Present) {
      writer.name("bio")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bio)
    }
    if (value.photo is Optional.Present) {
      writer.name("photo")
      // photo goes out through the plain nullable string adapter, not the URL scalar adapter that
      // the response side uses.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.photo)
    }
    if (value.displayName is Optional.Present) {
      writer.name("displayName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.displayName)
    }
    if (value.backgroundGradient is Optional.Present) {
      writer.name("backgroundGradient")
      // nullable() lets Present(null) write JSON null instead of passing null to the gradient
      // adapter.
      BackgroundGradient_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.backgroundGradient)
    }
  }
}
