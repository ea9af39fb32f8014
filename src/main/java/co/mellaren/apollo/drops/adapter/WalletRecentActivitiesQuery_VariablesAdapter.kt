/*
 * Writes the optional first variable of the wallet recent-activities query; reading the variables
 * back throws.
 */
package co.mellaren.apollo.drops.adapter

import co.mellaren.apollo.drops.WalletRecentActivitiesQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.api.NullableIntAdapter

/**
 * @see [WalletRecentActivitiesQuery]
 */
object WalletRecentActivitiesQuery_VariablesAdapter : Adapter<WalletRecentActivitiesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletRecentActivitiesQuery {
    // error() throws IllegalStateException, so this adapter can only serialize.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WalletRecentActivitiesQuery
  ) {
    // An Absent value writes nothing, not even the name, so the variable is left out of the
    // output; Present(null) still writes the name followed by a JSON null, and Present(10) writes
    // 10.
    if (value.first is Optional.Present) {
      writer.name("first")
      // present() unwraps the Optional.Present before passing the inner value on to NullableIntAdapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
  }
}
