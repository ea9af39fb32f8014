package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.UserQuery

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.j0_2
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * fromJson always throws; this adapter is used only to write the query's variables.
 */
object UserQuery_VariablesAdapter : a<UserQuery> {
  override fun fromJson(reader: d, customScalarAdapters: u): UserQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: e,
    customScalarAdapters: u,
    `value`: UserQuery
  ) {
    // userId is written only when it is a j0_2.b. For any other value the "userId" key is left out
    // of the output entirely.
    if (value.userId is j0_2.b) {
      writer.V0("userId")
      b.e(b.l_3).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
