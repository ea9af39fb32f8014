/*
 * Holds a sound's identity, colours, media links, source post, author and feed settings as one
 * immutable value that Moshi reads and writes as JSON and Android can pass as a Parcelable.
 */
package co.v2.model.community

import android.graphics.Color
import android.os.Parcelable
import co.v2.model.ApiPost
import co.v2.model.HexColor
import co.v2.model.auth.Account
import co.v2.util.EmptyProvider
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property except id and title has a default, so the JSON adapter can build an instance from
 * those two alone and then copy in whichever other keys were present.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PostSound(
    val id: String,
    val title: String,
    @HexColor override val backgroundColor: Int = Color.BLACK,
    @HexColor override val foregroundColor: Int = -0x30301D,
    val artworkSrc: String? = null,
    val videoSrc: String? = null,
    val originalPost: ApiPost? = null,
    val author: Account? = null,
    val isFavorited: Boolean = false,
    val videoCount: Int = -1,
    override val isGridPreferred: Boolean = true,
    override val preferredFeed: String = "",
    val widgets: List<CommunityWidget>? = null,
    override val feeds: List<CommunityFeed> = emptyList()
) : Parcelable, FeedSource {
    companion object : EmptyProvider<PostSound>
}
