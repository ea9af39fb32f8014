/*
 * Video model holding the creator, media URLs, counters, tags and feed source; only id and creator
 * have no defaults.
 */
package co.mellaren.core.models

import co.mellaren.apollo.type.FeedSource

import java.time.Instant

/**
 * An omitted createdAt takes the time this object is built, not any server time; isLiked is the
 * one var and can change in place.
 */
data class Video(
    val id: String,
    val description: String? = null,
    val creator: User,
    val url: String? = null,
    val placeholderUrl: String? = null,
    val downloadUrl: String? = null,
    val watermarkedUrl: String? = null,
    val gifUrl: String? = null,
    val createdAt: Instant = Instant.now(),
    val commentCount: Int = 0,
    val likeCount: Int = 0,
    val viewCount: Int = 0,
    var isLiked: Boolean = false,
    val tags: List<String> = listOf(),
    val lastComment: VideoComment? = null,
    val feedSource: FeedSource? = null,
    val mentions: List<User>? = null,
    val isForSubscribersOnly: Boolean = false
)
