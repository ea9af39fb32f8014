/*
 * Writes the single creatorId variable of a JoinHuddleMutation through AnyAdapter, so its JSON
 * type follows the runtime value. fromJson always throws, because these variables are only ever
 * written.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.JoinHuddleMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JoinHuddleMutation_VariablesAdapter : Adapter<JoinHuddleMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinHuddleMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinHuddleMutation) {
        writer.name("creatorId")
        AnyAdapter
                .toJson(writer, customScalarAdapters, value.creatorId)
    }
}
