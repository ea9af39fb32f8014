/*
 * Three converters with identical bodies turn the subscription data from the Me query, the User
 * query and the UserStub fragment into the core Subscription model.
 */
package co.mellaren.core.models

import co.mellaren.apollo.fragment.UserStub
import co.mellaren.apollo.users.MeQuery
import co.mellaren.apollo.users.UserQuery

/**
 * id is cast to String, so a non-String id throws ClassCastException. The other four fields are
 * copied across unchanged.
 */
fun MeQuery.Subscription.asUserSubscription(): Subscription {
    return Subscription(
        id = this.id as String,
        stripePriceId = this.stripePriceId,
        amount = this.amount,
        priceAmount = this.priceAmount,
        description = this.description
    )
}

/**
 * Same mapping as the Me query version, but for the User query's subscription.
 */
fun UserQuery.Subscription.asUserSubscription(): Subscription {
    return Subscription(
        id = this.id as String,
        stripePriceId = this.stripePriceId,
        amount = this.amount,
        priceAmount = this.priceAmount,
        description = this.description
    )
}

/**
 * Same mapping again, for the subscription inside the UserStub fragment.
 */
fun UserStub.Subscription.asUserSubscription(): Subscription {
    return Subscription(
        id = this.id as String,
        stripePriceId = this.stripePriceId,
        amount = this.amount,
        priceAmount = this.priceAmount,
        description = this.description
    )
}
