/*
 * Writes the variables of a GetHuddleMembersQuery as JSON fields. Reading variables back is not
 * supported, and fromJson always throws IllegalStateException. creatorId is always written through
 * AnyAdapter, while before, after, first and last are written only when they hold
 * Optional.Present.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.GetHuddleMembersQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object GetHuddleMembersQuery_VariablesAdapter : Adapter<GetHuddleMembersQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHuddleMembersQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * For example, with first = Optional.Present(10), after = Optional.Present(null), and before
     * and last absent, this writes creatorId, then after as null, then first as 10, in that order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHuddleMembersQuery) {
        writer.name("creatorId")
        AnyAdapter
                .toJson(writer, customScalarAdapters, value.creatorId)
        // optional variables are written only when a value is present
        if (value.before is Optional.Present) {
            writer.name("before")
            // present() unwraps the Present value before NullableStringAdapter writes it, so
            // Present(null) still writes the key with a JSON null.
            NullableStringAdapter.present()
                    .toJson(writer, customScalarAdapters, value.before as Optional.Present)
        }
        if (value.after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present()
                    .toJson(writer, customScalarAdapters, value.after as Optional.Present)
        }
        if (value.first is Optional.Present) {
            writer.name("first")
            // first and last use the Int adapter, so their Present values are written as JSON
            // numbers or null.
            NullableIntAdapter.present()
                    .toJson(writer, customScalarAdapters, value.first as Optional.Present)
        }
        if (value.last is Optional.Present) {
            writer.name("last")
            NullableIntAdapter.present()
                    .toJson(writer, customScalarAdapters, value.last as Optional.Present)
        }
    }
}
