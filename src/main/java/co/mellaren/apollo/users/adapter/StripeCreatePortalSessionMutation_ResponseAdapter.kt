/*
 * Reads and writes the response of StripeCreatePortalSessionMutation: Data wraps
 * StripeCreatePortalSession, which carries a single sessionUrl string. Both fromJson methods loop
 * on selectName over a one-key RESPONSE_NAMES, stop on any other index and apply !!, so a response
 * without stripeCreatePortalSession or sessionUrl throws. sessionUrl is a URL custom scalar, so
 * its conversion is not fixed here but taken from the customScalarAdapters passed in at call time.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.type.URL
import co.mellaren.apollo.users.StripeCreatePortalSessionMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object StripeCreatePortalSessionMutation_ResponseAdapter {
  public object Data : Adapter<StripeCreatePortalSessionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("stripeCreatePortalSession")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StripeCreatePortalSessionMutation.Data {
        var stripeCreatePortalSession: StripeCreatePortalSessionMutation.StripeCreatePortalSession? = null

        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested object around the StripeCreatePortalSession
                // adapter, which reads only sessionUrl inside it.
                0 -> stripeCreatePortalSession =
                    StripeCreatePortalSession.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return StripeCreatePortalSessionMutation.Data(
          stripeCreatePortalSession = stripeCreatePortalSession!!
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StripeCreatePortalSessionMutation.Data,
    ) {
        writer.name("stripeCreatePortalSession")
        StripeCreatePortalSession.obj().toJson(writer, customScalarAdapters,
            value.stripeCreatePortalSession)

    }
  }

  public object StripeCreatePortalSession :
      Adapter<StripeCreatePortalSessionMutation.StripeCreatePortalSession> {
    public val RESPONSE_NAMES: List<String> = listOf("sessionUrl")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StripeCreatePortalSessionMutation.StripeCreatePortalSession {
        var sessionUrl: String? = null

        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // responseAdapterFor looks up the adapter for URL.type in customScalarAdapters and
                // types it as Adapter<String>, so sessionUrl is expected to come out as a String.
                0 -> sessionUrl = customScalarAdapters.responseAdapterFor<String>(URL.type).fromJson(reader,
                    customScalarAdapters)
                else -> break@loop
            }
        }

        // The !! throws when sessionUrl never appeared in the object.
        return StripeCreatePortalSessionMutation.StripeCreatePortalSession(
          sessionUrl = sessionUrl!!
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StripeCreatePortalSessionMutation.StripeCreatePortalSession,
    ) {
        writer.name("sessionUrl")
        // Writing uses the same lookup as reading, so both directions share one mapping for the
        // URL scalar.
        customScalarAdapters.responseAdapterFor<String>(URL.type).toJson(writer, customScalarAdapters, value.sessionUrl)
    }
  }
}
