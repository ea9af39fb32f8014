/*
 * Writes the amount and channelId variables of SendHuddleChannelDropsMutation as JSON fields, in
 * that order. Parsing them is not supported.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.SendHuddleChannelDropsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SendHuddleChannelDropsMutation_VariablesAdapter : Adapter<SendHuddleChannelDropsMutation> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendHuddleChannelDropsMutation {
     // Variables are never parsed from JSON, so this throws IllegalStateException on every call.
     throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: SendHuddleChannelDropsMutation
   ) {
     // The caller must already have begun the enclosing JSON object. Each value goes through
     // AnyAdapter, whose output depends on the runtime type of amount and of channelId.
     writer.name("amount")
     AnyAdapter.toJson(writer, customScalarAdapters, value.amount)

     writer.name("channelId")
     AnyAdapter.toJson(writer, customScalarAdapters, value.channelId)

   }
}
