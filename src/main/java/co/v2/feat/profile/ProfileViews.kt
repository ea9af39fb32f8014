package co.v2.feat.profile

import android.text.SpannableString
import android.text.util.Linkify
import android.view.ViewGroup
import android.widget.ImageView
import co.v2.feat.feed.FeedView
import co.v2.feat.feed.R
import co.v2.model.auth.Account
import co.v2.ui.ViewAttachConfig
import co.v2.ui.ViewAttachDefaults
import co.v2.ui.adapter.EmptyStateAdapter
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable

/** A profile restarts loading its feed: the feed's initial-load state. */
fun FeedView.onLoadStarted() = onInitialLoadStarted()

/** What a profile view does on attach: the default screen behaviour. */
fun defaultAttachOptions(): ViewAttachConfig = ViewAttachDefaults.observers()

/** Formats a profile bio for display, with its web links made clickable. */
object BioFormatter {
    fun format(bio: String): CharSequence {
        val text = SpannableString(bio.trim())
        Linkify.addLinks(text, Linkify.WEB_URLS)
        return text
    }
}

/**
 * The badge icons next to a profile's name: one view id per badge slot, and a view per badge
 * taken from the pool of spare views (or made new).
 */
object BadgeViews {
    private val IDS = intArrayOf(R.id.profile_badge_1, R.id.profile_badge_2, R.id.profile_badge_3)

    fun ids(): IntArray = IDS

    /** A view showing [badge] of [account], or null when the badge has no icon. */
    fun createBadgeView(parent: ViewGroup, spare: MutableList<ImageView>, account: Account, badge: String): ImageView? {
        if (badge.isBlank()) return null
        val view = if (spare.isNotEmpty()) spare.removeAt(spare.size - 1) else ImageView(parent.context)
        view.contentDescription = badge
        return view
    }
}

/**
 * The profile header row at the top of a profile feed: binds the shown account, feed kind and
 * render mode into the header and forwards the header's requests to the profile view.
 */
class ProfileHeaderAdapter(private val profileView: ProfileView) : EmptyStateAdapter(
    layout = R.layout.feat_profile_header
) {
    private val subscriptions = CompositeDisposable()

    private fun headerOf(holder: RecyclerView.ViewHolder): ProfileHeaderView? =
        holder.itemView as? ProfileHeaderView ?: holder.itemView.findViewById(R.id.profile_header)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val header = headerOf(holder) ?: return holder
        subscriptions.clear()
        subscriptions.addAll(
            header.getProfileActions().subscribe(profileView.actions::onNext),
            header.getOpenConversationRequests().subscribe(profileView.openConversationRequests::onNext),
            header.getSelectedFeedKinds().subscribe(profileView.selectedFeeds::onNext),
            header.getSetRenderModeRequests().subscribe(profileView.setRenderModeRequests::onNext)
        )
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val header = headerOf(holder) ?: return
        profileView.shownAccount?.let { header.bindAccount(it, profileView.isOwnProfile) }
        profileView.feedKind?.let(header::setFeedKind)
        header.setRenderMode(profileView.renderMode)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        subscriptions.clear()
    }
}
