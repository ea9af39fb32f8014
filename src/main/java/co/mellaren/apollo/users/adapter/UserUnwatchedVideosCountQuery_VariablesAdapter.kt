package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.UserUnwatchedVideosCountQuery

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.j0_2
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object UserUnwatchedVideosCountQuery_VariablesAdapter :
    a<UserUnwatchedVideosCountQuery> {
  /**
   * Always throws; only toJson is meant to be called on this adapter.
   */
  override fun fromJson(reader: d, customScalarAdapters: u):
      UserUnwatchedVideosCountQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: e,
    customScalarAdapters: u,
    `value`: UserUnwatchedVideosCountQuery
  ) {
    // The "userId" key is written only for a j0_2.b value. Any other value produces no userId
    // entry at all, not a null one.
    if (value.userId is j0_2.b) {
      writer.V0("userId")
      b.e(b.l_3).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
