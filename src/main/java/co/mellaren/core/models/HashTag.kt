/*
 * Plain data model pairing a hashtag name with its videos.
 */
package co.mellaren.core.models

data class HashTag(
    val name: String,
    val videos: List<Video>
)
