package co.v2.feat.feed

import android.os.Parcelable
import co.v2.model.auth.Account
import kotlinx.parcelize.Parcelize

/** Which list of posts a feed view shows. */
sealed class FeedKind : Parcelable {
    /** An account's own posts. */
    @Parcelize
    data class Feed(val account: Account) : FeedKind()

    /** The posts an account rebyted. */
    @Parcelize
    data class Rebytes(val account: Account) : FeedKind()

    /** The posts an account liked. */
    @Parcelize
    data class Likes(val account: Account) : FeedKind()

    /** A feed described by the server as JSON (rich content). */
    @Parcelize
    data class Json(val json: String) : FeedKind()

    object Factory {
        fun toRebytesFeed(account: Account): Rebytes = Rebytes(account)
    }
}
