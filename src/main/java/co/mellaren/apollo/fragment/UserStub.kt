/*
 * Holds one user's identity, profile text, follow, block and subscription flags, new video count
 * and an optional nested subscription, built from an Apollo GraphQL response.
 */
package co.mellaren.apollo.fragment

import com.apollographql.apollo3.api.Executable

data class UserStub(
  val id: Any,
  val username: String,
  val displayName: String?,
  val photo: String?,
  val isFollowed: Boolean,
  val isBlocked: Boolean,
  val isSubscriber: Boolean,
  val isSubscribed: Boolean,
  val newVideoCount: Int,
  val subscription: Subscription?
) : Executable.Data {
  data class Subscription(
    val description: String,
    val id: Any,
    val stripePriceId: String?,
    val amount: Int,
    val priceAmount: Int
  )
}
