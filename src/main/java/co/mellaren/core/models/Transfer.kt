/*
 * Models a transfer as a sealed hierarchy of six data classes that share an id, an amount and a
 * creation instant. Callers can branch over the kinds with an exhaustive when, and each kind adds
 * only the fields its source provides.
 */
package co.mellaren.core.models

import java.time.Instant

sealed class Transfer {
    abstract val id: String
    abstract val amount: Long
    abstract val createdAt: Instant

    data class UserTransfer(
        override val id: String,
        override val amount: Long,
        override val createdAt: Instant,
        val purpose: String?,
        val user: User,
        val onVideo: Video?
    ) : Transfer()

    data class StoreTransfer(
        override val id: String,
        override val amount: Long,
        override val createdAt: Instant,
    ) : Transfer()

    /**
     * The mapper fills expireAt only when the source gives an expiry; otherwise it stays null.
     */
    data class GiveawayTransfer(
        override val id: String,
        override val amount: Long,
        override val createdAt: Instant,
        val expireAt: Instant?,
        val giveawayId: String
    ) : Transfer()

    /**
     * Both app store and Stripe subscription records map to this one class, so the payment source
     * is not kept.
     */
    data class SubscriptionTransfer(
        override val id: String,
        override val amount: Long,
        override val createdAt: Instant,
        val subscriber: User,
    ) : Transfer()

    data class CashOutTransfer(
        override val id: String,
        override val amount: Long,
        override val createdAt: Instant
    ) : Transfer()

    data class SubscriptionPerkTransfer(
        override val id: String,
        override val amount: Long,
        override val createdAt: Instant,
        val creator: User,
    ) : Transfer()
}
