package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.ReportUserMutation

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Adapters for the reportUser mutation result. Every level has exactly one field, and each one is
 * required.
 */
public object ReportUserMutation_ResponseAdapter {
  public object Data : a<ReportUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("reportUser")
    public override fun fromJson(reader: d, customScalarAdapters: u): ReportUserMutation.Data {
        var reportUser: ReportUserMutation.ReportUser? = null

        loop@ while(true) {
            when (reader.H0(RESPONSE_NAMES)) {
                0 -> reportUser = b.d(ReportUser, false, 1).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Throws NullPointerException when reportUser is absent. The nested user and id checks
        // behave the same way.
        return ReportUserMutation.Data(
          reportUser = reportUser!!
        )
    }

    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: ReportUserMutation.Data,
    ) {
        writer.V0("reportUser")
        b.d(ReportUser, false, 1).toJson(writer, customScalarAdapters,
            value.reportUser)

    }
  }

  public object ReportUser : a<ReportUserMutation.ReportUser> {
    public val RESPONSE_NAMES: List<String> = listOf("user")
    public override fun fromJson(reader: d, customScalarAdapters: u):
        ReportUserMutation.ReportUser {
        var user: ReportUserMutation.User? = null

        loop@ while(true) {
            when (reader.H0(RESPONSE_NAMES)) {
                0 -> user = b.d(User, false, 1).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ReportUserMutation.ReportUser(
          user = user!!
        )
    }

    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: ReportUserMutation.ReportUser,
    ) {
        // At each level toJson writes exactly one key, the same name listed in RESPONSE_NAMES.
        writer.V0("user")
        b.d(User, false, 1).toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : a<ReportUserMutation.User> {
    public val RESPONSE_NAMES: List<String> = listOf("id")
    public override fun fromJson(reader: d, customScalarAdapters: u):
        ReportUserMutation.User {
        // id is held as Any, so nothing in this adapter checks the type of the value read.
        var id: Any? = null

        loop@ while(true) {
            when (reader.H0(RESPONSE_NAMES)) {
                0 -> id = b.g.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Throws NullPointerException when the id key is absent or read as null.
        return ReportUserMutation.User(
          id = id!!
        )
    }

    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: ReportUserMutation.User,
    ) {
        writer.V0("id")
        b.g.toJson(writer, customScalarAdapters, value.id)

    }
  }
}
