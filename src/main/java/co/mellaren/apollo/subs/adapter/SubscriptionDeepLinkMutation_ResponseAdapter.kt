/*
 * Converts the deep-link mutation response between JSON and SubscriptionDeepLinkMutation.Data,
 * which holds the single field subscriptionDeepLink. Both directions read or write it through the
 * adapter registered for the URL scalar. fromJson loops until selectName returns something other
 * than 0, then builds Data.
 */
package co.mellaren.apollo.subs.adapter

import co.mellaren.apollo.subs.SubscriptionDeepLinkMutation
import co.mellaren.apollo.type.URL

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SubscriptionDeepLinkMutation_ResponseAdapter {
  public object Data : Adapter<SubscriptionDeepLinkMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("subscriptionDeepLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionDeepLinkMutation.Data {
      var _subscriptionDeepLink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subscriptionDeepLink = customScalarAdapters.responseAdapterFor<String>(URL.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If subscriptionDeepLink never appeared, the local is still null and !! throws
      // NullPointerException.
      return SubscriptionDeepLinkMutation.Data(
        subscriptionDeepLink = _subscriptionDeepLink!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionDeepLinkMutation.Data
    ) {
      // The writer must already be inside an object, because this writes a single name/value pair
      // and nothing around it.
      writer.name("subscriptionDeepLink")
      customScalarAdapters.responseAdapterFor<String>(URL.type).toJson(writer, customScalarAdapters,
          value.subscriptionDeepLink)
    }
  }
}
