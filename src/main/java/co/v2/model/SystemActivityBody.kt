/*
 * Carries a system activity as a Parcelable: a required message, optional title, icon and uri, and
 * a type that defaults to system.
 */
package co.v2.model

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SystemActivityBody(
    val title: String? = null,
    val icon: String? = null,
    val message: String,
    val uri: String? = null,
    override val type: ActivityType = ActivityType.system,
    override val subType: ActivitySubType? = null,
    override val postID: String? = null,
    override var post: Post? = null
) : ActivityBody, Mentioned {}
