/*
 * Converts the JSON response of the checkout-session mutation to
 * StripeCreateCheckoutSessionMutation.Data and back. Data reads the one top-level field and hands
 * its object to the nested StripeCreateCheckoutSession adapter. That adapter reads sessionUrl
 * through whatever adapter CustomScalarAdapters holds for the URL scalar. Each reader keeps a
 * nullable local per field, fills it while selectName matches, and requires it to be set before
 * building the result.
 */
package co.mellaren.apollo.subs.adapter

import co.mellaren.apollo.subs.StripeCreateCheckoutSessionMutation
import co.mellaren.apollo.type.URL

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object StripeCreateCheckoutSessionMutation_ResponseAdapter {
  public object Data : Adapter<StripeCreateCheckoutSessionMutation.Data> {
    /**
     * Position 0 in this list is the branch fromJson handles, so adding a name here needs a
     * matching when branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("stripeCreateCheckoutSession")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StripeCreateCheckoutSessionMutation.Data {
      var _stripeCreateCheckoutSession:
          StripeCreateCheckoutSessionMutation.StripeCreateCheckoutSession? = null
      // The loop stops on any selectName result other than 0, so a field that never appeared
      // leaves its local null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stripeCreateCheckoutSession =
              StripeCreateCheckoutSession.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If stripeCreateCheckoutSession was absent, the local is still null and !! throws
      // NullPointerException instead of returning Data.
      return StripeCreateCheckoutSessionMutation.Data(
        stripeCreateCheckoutSession = _stripeCreateCheckoutSession!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StripeCreateCheckoutSessionMutation.Data
    ) {
      // Only the name and value are written here; the caller opens and closes the surrounding
      // object, while obj() does so for the nested value.
      writer.name("stripeCreateCheckoutSession")
      StripeCreateCheckoutSession.obj().toJson(writer,
          customScalarAdapters, value.stripeCreateCheckoutSession)
    }
  }

  public object StripeCreateCheckoutSession :
      Adapter<StripeCreateCheckoutSessionMutation.StripeCreateCheckoutSession> {
    public val RESPONSE_NAMES: List<String> = listOf("sessionUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StripeCreateCheckoutSessionMutation.StripeCreateCheckoutSession {
      var _sessionUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // responseAdapterFor<String> fixes the result type here, so whatever adapter is
          // registered for URL must produce a String.
          0 -> _sessionUrl = customScalarAdapters.responseAdapterFor<String>(URL.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return StripeCreateCheckoutSessionMutation.StripeCreateCheckoutSession(
        sessionUrl = _sessionUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StripeCreateCheckoutSessionMutation.StripeCreateCheckoutSession
    ) {
      writer.name("sessionUrl")
      customScalarAdapters.responseAdapterFor<String>(URL.type).toJson(writer, customScalarAdapters,
          value.sessionUrl)
    }
  }
}
