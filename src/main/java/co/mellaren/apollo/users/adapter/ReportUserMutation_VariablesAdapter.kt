package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.type.adapter.ReportReason_ResponseAdapter
import co.mellaren.apollo.users.ReportUserMutation

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

public object ReportUserMutation_VariablesAdapter : a<ReportUserMutation> {
  public override fun fromJson(reader: d, customScalarAdapters: u): ReportUserMutation {
    // Mutation variables are only serialized. Reading them always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: e,
    customScalarAdapters: u,
    `value`: ReportUserMutation,
  ) {
    // userId and reason are both written unconditionally, userId first.
    writer.V0("userId")
    b.g.toJson(writer, customScalarAdapters, value.userId)

    writer.V0("reason")
    ReportReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)

  }
}
