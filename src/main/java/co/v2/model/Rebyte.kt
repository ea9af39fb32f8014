/*
 * Wraps an ApiPost shared again by authorID; toFeedEntry builds a FeedEntry from that post,
 * passing along this rebyte's id, author and date.
 */
package co.v2.model

import androidx.annotation.Keep

import co.v2.model.auth.Account

import com.squareup.moshi.JsonClass

import java.util.Date

@Keep
@JsonClass(generateAdapter = true)
data class Rebyte(
    val id: String,
    val authorID: String,
    val post: ApiPost,
    val date: Date = Date()
) {
  fun toFeedEntry(accounts: Map<String, Account>): FeedEntry =
      post.toFeedEntry(accounts, id, authorID, date)
}
