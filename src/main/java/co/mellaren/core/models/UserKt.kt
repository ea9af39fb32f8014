/*
 * Turns three GraphQL results into the app's User model: the signed-in user's own query, another
 * user's query and the shared user stub fragment. Each mapper fills only the fields its source
 * carries and leaves User defaults for the rest. Each also casts id to String, which throws if the
 * id is some other type.
 */
@file:JvmName("UserKt")

package co.mellaren.core.models

import co.mellaren.apollo.fragment.UserStub
import co.mellaren.apollo.users.MeQuery
import co.mellaren.apollo.users.UserQuery

/**
 * Only this mapper fills balances, revenue, cash-out approval, onboarding, settings and payment
 * data. Balances pass through their string form, so 1500 becomes 1500L, and a non-integer string
 * throws.
 */
fun MeQuery.Me.asUser(): User = User(
    id = id as String,
    username = username,
    balance = balance.toString().toLong(),
    redeemableBalance = redeemableBalance.toString().toLong(),
    bio = bio,
    displayName = displayName,
    photo = photo,
    huddle = huddle?.fragments?.huddleInfo?.asHuddle(),
    followedCount = followedCount,
    followerCount = followerCount,
    subscriberCount = subscriberCount,
    estimatedMonthlyRevenue = estimatedMonthlyRevenue,
    videoCount = videoCount,
    isVerified = isVerified,
    viewCount = viewCount,
    isApprovedForCashOut = isApprovedForCashOut,
    onboardingStep = onboardingStep,
    backgroundGradient = backgroundGradient,
    settings = settings.asUserSettings(),
    paymentInformation = paymentInformation?.asPaymentInformation(),
    subscription = subscription?.asUserSubscription()
)

/**
 * Balances, settings and isSubscriber keep their defaults; a null anywhere in the huddle chain
 * gives a null huddle.
 */
fun UserQuery.User.asUser(): User = User(
    id = id as String,
    username = username,
    bio = bio,
    displayName = displayName,
    photo = photo,
    followerCount = followerCount,
    followedCount = followedCount,
    videoCount = videoCount,
    isVerified = isVerified,
    isFollower = isFollower,
    isFollowed = isFollowed,
    isBlocked = isBlocked,
    isSubscribed = isSubscribed,
    backgroundGradient = backgroundGradient,
    subscription = subscription?.asUserSubscription(),
    huddle = huddle?.fragments?.huddleInfo?.asHuddle(),
    newVideoCount = newVideoCount
)

/**
 * The stub carries no counts, so followerCount, videoCount and the like stay 0.
 */
fun UserStub.asUser(): User = User(
    id = id as String,
    username = username,
    displayName = displayName,
    photo = photo,
    isFollowed = isFollowed,
    isBlocked = isBlocked,
    isSubscribed = isSubscribed,
    isSubscriber = isSubscriber,
    newVideoCount = newVideoCount,
)
