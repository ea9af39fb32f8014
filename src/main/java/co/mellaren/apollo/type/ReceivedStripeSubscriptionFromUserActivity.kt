/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type
 * ReceivedStripeSubscriptionFromUserActivity.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ReceivedStripeSubscriptionFromUserActivity {
  companion object {
    val type: ObjectType = ObjectType("ReceivedStripeSubscriptionFromUserActivity")
  }
}
