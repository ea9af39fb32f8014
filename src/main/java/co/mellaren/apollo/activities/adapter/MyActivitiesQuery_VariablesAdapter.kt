/*
 * Writes the variables of MyActivitiesQuery, first as a nullable Int and after as a nullable
 * String, as JSON for the request. Reading them back is not supported. Each variable is an
 * Optional, so toJson decides per field whether to emit its key at all.
 */
package co.mellaren.apollo.activities.adapter

import co.mellaren.apollo.activities.MyActivitiesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object MyActivitiesQuery_VariablesAdapter : Adapter<MyActivitiesQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MyActivitiesQuery {
        // This adapter only serializes, and any attempt to read throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MyActivitiesQuery
    ) {
        // A variable that is not a Optional.Present is skipped, and its key is absent from the written
        // variables.
        if (value.first is Optional.Present) {
            writer.name("first")
            // present() handles the Optional.Present wrapper, so Present(null) writes an explicit
            // JSON null, whereas an Absent value writes nothing.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters,
                value.first)
        }

        if (value.after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                value.after)
        }
    }
}
