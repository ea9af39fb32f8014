/*
 * Holds the data for creating a post. The caption and the video and thumbnail upload ids are
 * required, and every other field defaults to null. @Keep stops code shrinking from removing or
 * renaming it.
 */
package co.v2.uploads

import androidx.annotation.Keep

@Keep
data class CreatePostRequest(
    val caption: String,
    val videoUploadID: String,
    val thumbUploadID: String,
    val category: String? = null,
    val allowRemix: Boolean? = null,
    val selfDestructDelay: Long? = null,
    val soundParentID: String? = null,
    val soundTitle: String? = null,
    val soundArtworkUploadID: String? = null,
    val composition: CompositionInfo? = null
)
