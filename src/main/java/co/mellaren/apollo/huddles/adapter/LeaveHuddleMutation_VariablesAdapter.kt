/*
 * Writes the creatorId variable of a LeaveHuddleMutation through AnyAdapter, whose JSON form
 * follows the value's runtime type. fromJson always throws IllegalStateException, since variables
 * are only serialized.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.LeaveHuddleMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LeaveHuddleMutation_VariablesAdapter : Adapter<LeaveHuddleMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveHuddleMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveHuddleMutation) {
        writer.name("creatorId")
        AnyAdapter
                .toJson(writer, customScalarAdapters, value.creatorId)
    }
}
