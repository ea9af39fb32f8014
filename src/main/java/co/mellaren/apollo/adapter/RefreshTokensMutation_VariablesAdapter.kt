package co.mellaren.apollo.adapter

import co.mellaren.apollo.RefreshTokensMutation

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.j0_2
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object RefreshTokensMutation_VariablesAdapter : a<RefreshTokensMutation> {
    override fun fromJson(reader: d, customScalarAdapters: u): RefreshTokensMutation {
        // Variables are only sent, never parsed back, so reading them is refused outright.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: RefreshTokensMutation) {
        // Only a present optional value is written out
        if (value.refreshToken is j0_2.b) {
            // The key is written inside the check, so an absent token leaves no refreshToken key
            // at all.
            writer.V0("refreshToken")
            b.e(b.i).toJson(writer, customScalarAdapters, value.refreshToken as j0_2.b)
        }
    }
}
