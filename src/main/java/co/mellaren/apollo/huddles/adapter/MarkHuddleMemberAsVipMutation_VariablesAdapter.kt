package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.MarkHuddleMemberAsVipMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MarkHuddleMemberAsVipMutation_VariablesAdapter : Adapter<MarkHuddleMemberAsVipMutation> {
   /**
    * This always throws IllegalStateException because variables are only written out, never parsed
    * back.
    */
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkHuddleMemberAsVipMutation {
     throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: MarkHuddleMemberAsVipMutation
   ) {
     writer.name("userId")
     AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
   }
}
