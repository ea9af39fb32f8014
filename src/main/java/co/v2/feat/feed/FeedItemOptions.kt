package co.v2.feat.feed

import co.v2.model.auth.Account
import co.v2.model.tests.ByteABTests

/** Display options shared by every item of one feed view. */
class FeedItemOptions(
    var showComments: Boolean = false,
    var topContentMargin: Float = 0f,
    var applyTopInset: Boolean = true,
    var coverScrollOverrideBottom: Int = 0
) {
    var account: Account? = null
    var tests: ByteABTests? = null
    val abTests: ByteABTests? get() = tests
    var gridScrollOffset: Int = 0
    var shadowHeight: Int = 0
    var topInset: Int = 0
    var headerOffset: Int = 0
    var richContent: Boolean = false
    var supportsCustomLikeIcons: Boolean = false
    var zenMode: Boolean = false
    /** Whether the comment sheet shows the post's caption behind it. */
    var captionVisible: Boolean = true

    fun showCaption(): Boolean = captionVisible

    /** The feed the posts are seen in (e.g. a home feed mode). */
    var source: String? = null
}
