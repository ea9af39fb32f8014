/*
 * Community permission names, each flagged by isModeration, which is false unless set.
 */
package co.v2.model.community

import androidx.annotation.Keep

@Keep
enum class BytePermission(
    val isModeration: Boolean = false
) {
    communityAddPost,
    communityBanAccount(isModeration = true),
    communityModeratePost(isModeration = true),
    unknown;
}
