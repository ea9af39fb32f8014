package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.JoinHuddleMutation

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Writes only creatorId; fromJson always throws, so this adapter only writes variables.
 */
object JoinHuddleMutation_VariablesAdapter : a<JoinHuddleMutation> {
    override fun fromJson(reader: d, customScalarAdapters: u): JoinHuddleMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: JoinHuddleMutation) {
        writer.V0("creatorId")
        b.g
                .toJson(writer, customScalarAdapters, value.creatorId)
    }
}
