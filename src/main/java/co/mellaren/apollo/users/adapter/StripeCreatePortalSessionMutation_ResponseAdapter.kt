package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.type.URL
import co.mellaren.apollo.users.StripeCreatePortalSessionMutation

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

public object StripeCreatePortalSessionMutation_ResponseAdapter {
  public object Data : a<StripeCreatePortalSessionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("stripeCreatePortalSession")
    public override fun fromJson(reader: d, customScalarAdapters: u):
        StripeCreatePortalSessionMutation.Data {
        var stripeCreatePortalSession: StripeCreatePortalSessionMutation.StripeCreatePortalSession? = null

        loop@ while(true) {
            when (reader.H0(RESPONSE_NAMES)) {
                0 -> stripeCreatePortalSession =
                    b.d(StripeCreatePortalSession, false, 1).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return StripeCreatePortalSessionMutation.Data(
          stripeCreatePortalSession = stripeCreatePortalSession!!
        )
    }

    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: StripeCreatePortalSessionMutation.Data,
    ) {
        writer.V0("stripeCreatePortalSession")
        b.d(StripeCreatePortalSession, false, 1).toJson(writer, customScalarAdapters,
            value.stripeCreatePortalSession)

    }
  }

  public object StripeCreatePortalSession :
      a<StripeCreatePortalSessionMutation.StripeCreatePortalSession> {
    public val RESPONSE_NAMES: List<String> = listOf("sessionUrl")
    public override fun fromJson(reader: d, customScalarAdapters: u):
        StripeCreatePortalSessionMutation.StripeCreatePortalSession {
        var sessionUrl: String? = null

        loop@ while(true) {
            when (reader.H0(RESPONSE_NAMES)) {
                // There is no fixed adapter for this field. The one for URL.type is looked up in
                // customScalarAdapters on every call, so the result depends on what the caller
                // registered under that type.
                0 -> sessionUrl = customScalarAdapters.d<String>(URL.type).fromJson(reader,
                    customScalarAdapters)
                else -> break@loop
            }
        }

        // sessionUrl is required: a missing key throws NullPointerException here.
        return StripeCreatePortalSessionMutation.StripeCreatePortalSession(
          sessionUrl = sessionUrl!!
        )
    }

    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: StripeCreatePortalSessionMutation.StripeCreatePortalSession,
    ) {
        writer.V0("sessionUrl")
        // This uses the same lookup as fromJson, so reading and writing match only when both
        // receive the same customScalarAdapters.
        customScalarAdapters.d<String>(URL.type).toJson(writer, customScalarAdapters, value.sessionUrl)
    }
  }
}
