package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.type.adapter.FanScorePeriod_ResponseAdapter
import co.mellaren.apollo.users.MyFansLeaderboardQuery

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.j0_2
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

public object MyFansLeaderboardQuery_VariablesAdapter : a<MyFansLeaderboardQuery> {
  /**
   * Variables are only written and never read, so this always throws.
   */
  public override fun fromJson(reader: d, customScalarAdapters: u): MyFansLeaderboardQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: e,
    customScalarAdapters: u,
    `value`: MyFansLeaderboardQuery,
  ) {
    writer.V0("period")
    FanScorePeriod_ResponseAdapter.toJson(writer, customScalarAdapters, value.period)
    // Only a j0_2.b value produces a key. Any other value omits first (and after below) from the
    // output entirely.
    if (value.first is j0_2.b) {
      writer.V0("first")
      b.e(b.j).toJson(writer, customScalarAdapters, value.first)
    }
    if (value.after is j0_2.b) {
      writer.V0("after")
      b.e(b.i).toJson(writer, customScalarAdapters, value.after)
    }
  }
}
