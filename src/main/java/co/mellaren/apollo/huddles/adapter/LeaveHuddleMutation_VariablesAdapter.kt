package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.LeaveHuddleMutation

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Writes only creatorId; fromJson always throws, so this adapter only writes variables.
 */
object LeaveHuddleMutation_VariablesAdapter : a<LeaveHuddleMutation> {
    override fun fromJson(reader: d, customScalarAdapters: u): LeaveHuddleMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: LeaveHuddleMutation) {
        writer.V0("creatorId")
        b.g
                .toJson(writer, customScalarAdapters, value.creatorId)
    }
}
