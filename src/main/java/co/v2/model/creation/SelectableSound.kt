/*
 * A sound the creation flow can select, carried between Android components as a Parcelable and
 * mapped to JSON through Moshi. It exposes a display name for its author and converts into a
 * PostSound when the sound comes from a post.
 */
package co.v2.model.creation

import android.os.Parcelable

import androidx.annotation.Keep

import co.v2.model.ApiPost
import co.v2.model.Entity
import co.v2.model.auth.Account
import co.v2.model.community.CommunityFeed
import co.v2.model.community.PostSound

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SelectableSound(
  override val id: String,
  val title: String,
  val provider: Provider = Provider.post,
  val isFavorited: Boolean = false,
  val videoCount: Int = -1,
  val feeds: List<CommunityFeed> = emptyList(),
  val isGridPreferred: Boolean = true,
  val preferredFeed: String = "",
  val originalPost: ApiPost? = null,
  val author: Account? = null,
  val artist: Artist? = null,
  val audioSrc: String? = null,
  val videoSrc: String? = null
) : Parcelable, Entity {
  val authorName: String
    get() = artist?.name ?: author?.username?.let { "@$it" } ?: "???"

  /**
   * Throws IllegalArgumentException unless provider is post. It also needs originalPost and author
   * to be non-null, or the !! operators throw. videoSrc falls back to the original post's videoSrc
   * when the sound has none.
   */
  fun toPostSound(): PostSound {
    if (provider != Provider.post)
      throw IllegalArgumentException("Cannot convert Sound from $provider to a PostSound")

    return PostSound(
        id = id,
        title = title,
        videoCount = videoCount,
        preferredFeed = preferredFeed,
        feeds = feeds,
        originalPost = originalPost!!,
        author = author!!,
        isGridPreferred = isGridPreferred,
        isFavorited = isFavorited,
        videoSrc = videoSrc ?: originalPost.videoSrc
    )
  }

  @Keep
  enum class Provider {
    post, unknown
  }

  @Parcelize
  @JsonClass(generateAdapter = true)
  data class Artist(
    val name: String,
    val thumbSrc: String? = null,
    val uri: String? = null
  ) : Parcelable
}
