package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.MarkHuddleMemberAsVipMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object MarkHuddleMemberAsVipMutation_VariablesAdapter : a<MarkHuddleMemberAsVipMutation> {
   /**
    * This always throws IllegalStateException because variables are only written out, never parsed
    * back.
    */
   override fun fromJson(reader: d, customScalarAdapters: u): MarkHuddleMemberAsVipMutation {
     throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: e,
     customScalarAdapters: u,
     `value`: MarkHuddleMemberAsVipMutation
   ) {
     writer.V0("userId")
     b.g.toJson(writer, customScalarAdapters, value.userId)
   }
}
