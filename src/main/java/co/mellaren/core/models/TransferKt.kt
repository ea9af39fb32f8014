/*
 * Converts a GraphQL TransferStub fragment into the domain Transfer by probing its inline-fragment
 * accessors one at a time and building the model for the first one that is non-null. The nesting
 * fixes a priority order: user, app store, play store, giveaway, app store subscription, Stripe
 * subscription, subscription perk, then cash out. The result is null when no accessor matches, or
 * when a user transfer lacks its user.
 */
package co.mellaren.core.models

import co.mellaren.apollo.fragment.TransferStub
import app.apollo.parseInstant

/**
 * Each branch casts id to String and converts amount to Long through its string form. So "1500"
 * becomes 1500L, but text such as "15.0" throws NumberFormatException instead of returning null.
 */
fun TransferStub.asTransfer(): Transfer? {
    val userTransfer = this.asUserTransfer

    if (userTransfer == null) {
        val appStoreTransfer = this.asAppStoreTransfer

        if (appStoreTransfer == null) {
            val playStoreTransfer = this.asPlayStoreTransfer

            if (playStoreTransfer == null) {
                val giveawayTransfer = this.asGiveawayTransfer

                if (giveawayTransfer == null) {
                    val appStoreSubscriptionTransfer = this.asAppStoreSubscriptionTransfer

                    if (appStoreSubscriptionTransfer == null) {
                        val stripeSubscriptionTransfer = this.asStripeSubscriptionTransfer

                        if (stripeSubscriptionTransfer == null) {
                            val subscriptionPerkTransfer = this.asSubscriptionPerkTransfer

                            if (subscriptionPerkTransfer == null) {
                                // Cash out is the last kind tried, and the elvis return maps a
                                // stub that matches none of the eight kinds to null.
                                val cashOutTransfer = this.asCashOutTransfer ?: return null

                                return Transfer.CashOutTransfer(
                                    id = cashOutTransfer.id as String,
                                    amount = cashOutTransfer.amount.toString().toLong(),
                                    createdAt = parseInstant(cashOutTransfer.createdAt.toString())
                                )
                            }

                            return Transfer.SubscriptionPerkTransfer(
                                id = subscriptionPerkTransfer.id as String,
                                amount = subscriptionPerkTransfer.amount.toString().toLong(),
                                createdAt = parseInstant(subscriptionPerkTransfer.createdAt.toString()),
                                creator = subscriptionPerkTransfer.creator.fragments.userStub.asUser()
                            )
                        }

                        // The Stripe and app store subscription branches build the same
                        // SubscriptionTransfer from the subscriber's user stub, so the payment
                        // source is dropped here.
                        return Transfer.SubscriptionTransfer(
                            id = stripeSubscriptionTransfer.id as String,
                            amount = stripeSubscriptionTransfer.amount.toString().toLong(),
                            createdAt = parseInstant(stripeSubscriptionTransfer.createdAt.toString()),
                            subscriber = stripeSubscriptionTransfer.subscriber.fragments.userStub.asUser()
                        )
                    }

                    return Transfer.SubscriptionTransfer(
                        id = appStoreSubscriptionTransfer.id as String,
                        amount = appStoreSubscriptionTransfer.amount.toString().toLong(),
                        createdAt = parseInstant(appStoreSubscriptionTransfer.createdAt.toString()),
                        subscriber = appStoreSubscriptionTransfer.subscriber.fragments.userStub.asUser()
                    )
                }

                // expireAt is parsed only when present, and giveawayId keeps its string form.
                return Transfer.GiveawayTransfer(
                    id = giveawayTransfer.id as String,
                    amount = giveawayTransfer.amount.toString().toLong(),
                    createdAt = parseInstant(giveawayTransfer.createdAt.toString()),
                    expireAt = giveawayTransfer.expireAt?.toString()?.let { parseInstant(it) },
                    giveawayId = giveawayTransfer.giveawayId.toString()
                )
            }

            // Play store and app store purchases both become a StoreTransfer, with no field to
            // tell them apart.
            return Transfer.StoreTransfer(
                id = playStoreTransfer.id as String,
                amount = playStoreTransfer.amount.toString().toLong(),
                createdAt = parseInstant(playStoreTransfer.createdAt.toString())
            )
        }

        return Transfer.StoreTransfer(
            id = appStoreTransfer.id as String,
            amount = appStoreTransfer.amount.toString().toLong(),
            createdAt = parseInstant(appStoreTransfer.createdAt.toString())
        )
    }

    // Unlike the other branches, a user transfer whose user or userStub fragment is absent yields
    // null rather than a partial model.
    val userFragment = userTransfer.user?.fragments?.userStub ?: return null

    // onVideo is set only when the reference resolves to a video with a displayableVideo fragment;
    // any other reference leaves it null.
    return Transfer.UserTransfer(
        id = userTransfer.id as String,
        amount = userTransfer.amount.toString().toLong(),
        createdAt = parseInstant(userTransfer.createdAt.toString()),
        user = userFragment.asUser(),
        onVideo = userTransfer.reference?.asVideo?.fragments?.displayableVideo?.asVideo(),
        purpose = userTransfer.purpose
    )
}
