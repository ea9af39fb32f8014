/*
 * Writes the unblock mutation's single required userId variable as JSON through AnyAdapter.
 * fromJson always throws, because these variables are only written and never read.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.UnblockUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnblockUserMutation_VariablesAdapter : Adapter<UnblockUserMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnblockUserMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnblockUserMutation) {
    writer.name("userId")
    // The value is written unconditionally, unlike Optional variables, so a userId of null is
    // written as a null value.
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
