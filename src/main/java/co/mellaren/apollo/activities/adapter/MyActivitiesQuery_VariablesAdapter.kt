package co.mellaren.apollo.activities.adapter

import co.mellaren.apollo.activities.MyActivitiesQuery

object MyActivitiesQuery_VariablesAdapter : h0.c.a.d.a<MyActivitiesQuery> {
    override fun fromJson(
        reader: h0.c.a.d.r0.d,
        customScalarAdapters: h0.c.a.d.u
    ): MyActivitiesQuery {
        // Variables are only ever written, so fromJson always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: h0.c.a.d.r0.e,
        customScalarAdapters: h0.c.a.d.u,
        value: MyActivitiesQuery
    ) {
        // A variable that is not a j0_2.b is skipped, and its key is absent from the written
        // variables.
        if (value.first is h0.c.a.d.j0_2.b) {
            writer.V0("first")
            h0.c.a.d.b.e(h0.c.a.d.b.j).toJson(writer, customScalarAdapters,
                value.first)
        }

        if (value.after is h0.c.a.d.j0_2.b) {
            writer.V0("after")
            h0.c.a.d.b.e(h0.c.a.d.b.i).toJson(writer, customScalarAdapters,
                value.after)
        }
    }
}
