package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.MarkHuddleMemberAsCoCreatorMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object MarkHuddleMemberAsCoCreatorMutation_VariablesAdapter : a<MarkHuddleMemberAsCoCreatorMutation> {
   /**
    * fromJson always throws IllegalStateException, so this adapter can only write the mutation's
    * variables, never read them.
    */
   override fun fromJson(reader: d, customScalarAdapters: u): MarkHuddleMemberAsCoCreatorMutation {
     throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: e,
     customScalarAdapters: u,
     `value`: MarkHuddleMemberAsCoCreatorMutation
   ) {
     writer.V0("userId")
     b.g.toJson(writer, customScalarAdapters, value.userId)
   }
}
