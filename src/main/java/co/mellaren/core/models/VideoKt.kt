/*
 * Maps an Apollo DisplayableVideo fragment onto the app's Video model, including its creator and
 * mentioned users.
 */
package co.mellaren.core.models

import app.apollo.parseInstant
import co.mellaren.apollo.fragment.DisplayableVideo

/**
 * The id is force-cast, so a non-String value throws; URL fields use safe casts and become null; a
 * null isForSubscribersOnly becomes false; createdAt is parsed from its string form.
 */
fun DisplayableVideo.asVideo(): Video {
    return Video(
        id = this.id as String,
        createdAt = parseInstant(this.createdAt.toString()),
        placeholderUrl = this.placeholderUrl as? String,
        downloadUrl = this.downloadUrl as? String,
        url = this.url as? String,
        description = this.description,
        isLiked = this.isLiked,
        likeCount = this.likeCount,
        viewCount = this.viewCount,
        creator = this.creator.fragments.userStub.asUser(),
        feedSource = this.feedSource,
        mentions = this.mentions?.map { it.fragments.userStub.asUser() },
        isForSubscribersOnly = this.isForSubscribersOnly ?: false,
    )
}
