package co.v2.model

import androidx.annotation.Keep
import co.v2.config.AppConfig
import co.v2.model.auth.Account
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import shared.delegates.util.createLazy
import shared.paging.model.Paginated
import shared.paging.model.PaginatedList

@JsonClass(generateAdapter = true)
@Keep
data class CommentList(
  /**
   * This is an internal implementation detail.
   */
  @Json(name = "comments")
  internal val rawComments: List<Comment> = listOf(),
  /**
   * This is an internal implementation detail.
   */
  internal val accounts: Map<String, Account> = emptyMap(),
  @Json(name = "cursor")
  override val nextCursor: String? = null
) : Paginated, PaginatedList<String> {

  /**
   * The comments in this [CommentList], each with its author taken from [accounts] when present.
   */
  @delegate:Transient
  val comments by createLazy {
    // On first access this writes the author into each Comment in rawComments in place, so
    // rawComments also sees the change. An entry in accounts wins over the embedded author;
    // without one the embedded author stays.
    rawComments.also { comments ->
      comments.forEach { comment ->
        val extraAccountLookup = accounts[comment.authorID]
        comment.author = extraAccountLookup ?: comment.author
        // Only references AppConfig; the value is not used.
        AppConfig
      }
    }
  }

  fun commentEntries(offset: Int = 0): List<CommentEntry> =
    CommentEntries.build(comments, offset, nextCursor)

  /**
   * A null cursor marks the last page.
   */
  override val hasMore get() = nextCursor != null
  override val isEmpty get() = comments.isEmpty()
}
