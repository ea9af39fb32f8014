/*
 * Serializes the variables of a RefreshTokensMutation to JSON for the outgoing request. Reading
 * them back is not supported, because these variables are only ever written.
 */
package co.mellaren.apollo.adapter

import co.mellaren.apollo.RefreshTokensMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object RefreshTokensMutation_VariablesAdapter : Adapter<RefreshTokensMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokensMutation {
        // Every call throws, so this adapter can only be used to write variables.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokensMutation) {
        // Only a present optional value is written out
        if (value.refreshToken is Optional.Present) {
            writer.name("refreshToken")
            // The cast is sound because of the check above. present() unwraps the Optional, so
            // Present(null) writes a JSON null, while Absent leaves the key out entirely.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.refreshToken as Optional.Present)
        }
    }
}
