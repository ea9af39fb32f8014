/*
 * Serializes the authenticate mutation's variables into the JSON request body; reading them back
 * is not supported.
 */
package co.mellaren.apollo.adapter

import co.mellaren.apollo.AuthenticateMutation
import co.mellaren.apollo.type.adapter.IdentityProvider_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object AuthenticateMutation_VariablesAdapter : Adapter<AuthenticateMutation> {
  /**
   * Always throws, since variables are only written, never parsed from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateMutation = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthenticateMutation) {
    // An absent deviceCheck is left out of the JSON entirely, while Optional.Present(null) writes
    // an explicit null; present() unwraps the Optional before the nullable string adapter runs.
    if (value.deviceCheck is Optional.Present) {
      writer.name("deviceCheck")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceCheck)
    }
    // provider and token are required and are always written.
    writer.name("provider")
    IdentityProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
