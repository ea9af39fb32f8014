package co.mellaren.core.models

import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.type.OnboardingStep

/**
 * A data class representing a user
 */
data class User(
    val id: String,
    val username: String,
    val balance: Long = 0L,
    val redeemableBalance: Long = 0L,
    val bio: String? = null,
    val displayName: String? = null,
    var photo: String? = null,
    val followedCount: Int = 0,
    val followerCount: Int = 0,
    val subscriberCount: Int = 0,
    var huddle: Huddle? = null,
    val estimatedMonthlyRevenue: Double = 0.0,
    val videoCount: Int = 0,
    val isVerified: Boolean = false,
    val newVideoCount: Int = 0,
    val viewCount: Int = 0,
    var isFollowed: Boolean = false,
    val isFollower: Boolean = false,
    val isBlocked: Boolean = false,
    val isBanned: Boolean = false,
    val isApprovedForCashOut: Boolean = false,
    val onboardingStep: OnboardingStep? = null,
    val backgroundGradient: BackgroundGradient? = null,
    val settings: UserSettings? = null,
    val paymentInformation: PaymentInformation? = null,
    val isSubscribed: Boolean = false,
    val isSubscriber: Boolean = false,
    val subscription: Subscription? = null
)
