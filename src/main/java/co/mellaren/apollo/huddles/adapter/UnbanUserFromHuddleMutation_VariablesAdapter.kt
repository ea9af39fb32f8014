package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.UnbanUserFromHuddleMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object UnbanUserFromHuddleMutation_VariablesAdapter : a<UnbanUserFromHuddleMutation> {
   override fun fromJson(reader: d, customScalarAdapters: u): UnbanUserFromHuddleMutation {
     // This always throws IllegalStateException because the adapter only serializes variables.
     throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: e,
     customScalarAdapters: u,
     `value`: UnbanUserFromHuddleMutation
   ) {
     // creatorId is written before userId, and both go through b.g.
     writer.V0("creatorId")
     b.g.toJson(writer, customScalarAdapters, value.creatorId)

     writer.V0("userId")
     b.g.toJson(writer, customScalarAdapters, value.userId)

   }
}
