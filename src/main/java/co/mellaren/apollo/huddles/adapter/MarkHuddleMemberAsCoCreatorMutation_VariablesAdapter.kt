/*
 * Serializes the single userId variable of MarkHuddleMemberAsCoCreatorMutation into JSON. It only
 * writes, and any attempt to read variables back is refused with an exception.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.MarkHuddleMemberAsCoCreatorMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MarkHuddleMemberAsCoCreatorMutation_VariablesAdapter : Adapter<MarkHuddleMemberAsCoCreatorMutation> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkHuddleMemberAsCoCreatorMutation {
     // Variables are only written, never parsed, so every call here throws IllegalStateException
     // instead of returning a value.
     throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: MarkHuddleMemberAsCoCreatorMutation
   ) {
     // Only the name/value pair is written, so the caller must already have opened the enclosing
     // JSON object. AnyAdapter picks the JSON form from the runtime type of userId.
     writer.name("userId")
     AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
   }
}
