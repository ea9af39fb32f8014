/*
 * Immutable row model. Data-class equality over all six fields drives the adapter's contents diff.
 */
package app.ui.video.thumbnail

import app.profile.SafeUserProfile

data class VideoRow(
        val id: String,
        val thumbnailUrl: String?,
        val safeUserProfile: SafeUserProfile?,
        val creatorId: String?,
        val cursor: String? = null,
        val isLocked: Boolean = false,
)
