/*
 * Gives a display label for known Apollo FeedSource values; any other value yields null, so
 * callers must handle a missing label.
 */
@file:JvmName("FeedSourceExtensionsKt")

package co.mellaren.core.models

import co.mellaren.apollo.type.FeedSource

fun FeedSource.text() : String? =  when(this) {
    FeedSource.MUTUAL_FOLLOW -> "Mutuals"
    FeedSource.FOLLOW -> "Following"
    FeedSource.NEW -> "New"
    FeedSource.POPULAR -> "Popular"
    FeedSource.WORLDS -> "Worlds"
    FeedSource.RECOMMENDED -> "Recommended"
    FeedSource.SUBSCRIBED -> "Subscribed"
    else -> null
}
