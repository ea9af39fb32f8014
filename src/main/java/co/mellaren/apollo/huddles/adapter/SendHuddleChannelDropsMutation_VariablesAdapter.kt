package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.SendHuddleChannelDropsMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object SendHuddleChannelDropsMutation_VariablesAdapter : a<SendHuddleChannelDropsMutation> {
   /**
    * This always throws IllegalStateException, so this object only serializes variables.
    */
   override fun fromJson(reader: d, customScalarAdapters: u): SendHuddleChannelDropsMutation {
     throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: e,
     customScalarAdapters: u,
     `value`: SendHuddleChannelDropsMutation
   ) {
     // The two keys are always written in this fixed order: amount, then channelId.
     writer.V0("amount")
     b.g.toJson(writer, customScalarAdapters, value.amount)

     writer.V0("channelId")
     b.g.toJson(writer, customScalarAdapters, value.channelId)

   }
}
