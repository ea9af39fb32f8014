/*
 * Describes one entry of the explore feed, read from JSON through a generated adapter; only type
 * is required, sponsored defaults to false and every other field to null.
 */
package co.v2.model

import androidx.annotation.Keep
import co.v2.model.community.Community
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ExploreFeedLayout(
        val type: ExploreItemType,
        val title: ColorableTitle? = null,
        val description: ColorableTitle? = null,
        val header: ExploreHeader? = null,
        val background: ExploreAsset? = null,
        val icon: String? = null,
        val sponsored: Boolean = false,
        val community: Community? = null,
        val uri: String? = null
)
