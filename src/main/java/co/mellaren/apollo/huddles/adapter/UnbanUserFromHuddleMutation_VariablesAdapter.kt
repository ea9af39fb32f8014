/*
 * Writes the creatorId and userId variables of UnbanUserFromHuddleMutation as JSON fields. It
 * cannot read them back.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.UnbanUserFromHuddleMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnbanUserFromHuddleMutation_VariablesAdapter : Adapter<UnbanUserFromHuddleMutation> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnbanUserFromHuddleMutation {
     // Variables are only serialized, so this throws IllegalStateException every time it is
     // called.
     throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: UnbanUserFromHuddleMutation
   ) {
     // creatorId is written before userId, and both go through AnyAdapter.
     writer.name("creatorId")
     // No beginObject or endObject is called here, so the caller must wrap these two fields in the
     // variables object.
     AnyAdapter.toJson(writer, customScalarAdapters, value.creatorId)

     writer.name("userId")
     // AnyAdapter picks the JSON form of each id from its runtime type.
     AnyAdapter.toJson(writer, customScalarAdapters, value.userId)

   }
}
