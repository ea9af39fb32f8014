package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.GetHuddleMembersQuery

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.j0_2
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Writes variables only; fromJson always throws.
 */
object GetHuddleMembersQuery_VariablesAdapter : a<GetHuddleMembersQuery> {
    override fun fromJson(reader: d, customScalarAdapters: u): GetHuddleMembersQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: GetHuddleMembersQuery) {
        // creatorId is always written first; the optional ones follow in the order before, after,
        // first, last.
        writer.V0("creatorId")
        b.g
                .toJson(writer, customScalarAdapters, value.creatorId)
        // optional variables are written only when a value is present
        if (value.before is j0_2.b) {
            writer.V0("before")
            b.e(b.i)
                    .toJson(writer, customScalarAdapters, value.before as j0_2.b)
        }
        if (value.after is j0_2.b) {
            writer.V0("after")
            b.e(b.i)
                    .toJson(writer, customScalarAdapters, value.after as j0_2.b)
        }
        if (value.first is j0_2.b) {
            writer.V0("first")
            b.e(b.j)
                    .toJson(writer, customScalarAdapters, value.first as j0_2.b)
        }
        if (value.last is j0_2.b) {
            writer.V0("last")
            b.e(b.j)
                    .toJson(writer, customScalarAdapters, value.last as j0_2.b)
        }
    }
}
