/*
 * Shows paged LeaderboardRow items in a list and reports taps through onUserClicked with the row's
 * userId. The first three positions get blank holders, and later positions show the rank, name,
 * points, badges, initial, icon and photo.
 */
package app.sytetia.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GridItemBinding
import app.sytetia.model.LeaderboardRow
import app.ui.util.inflater
import app.ui.util.load
import app.ui.util.setOnClick
import app.ui.util.setVisibleIf
import co.mellaren.app.R
import java.util.Locale

class LeaderboardAdapter(
    private val onUserClicked: (userId: String) -> Unit
): PagingDataAdapter<LeaderboardRow, RecyclerView.ViewHolder>(LeaderboardDiffCallback()) {

    class LeaderboardRowViewHolder(
        val binding: GridItemBinding
    ): RecyclerView.ViewHolder(binding.root)

    class EmptyViewHolder(
        context: Context
    ): RecyclerView.ViewHolder(View(context))

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Null items and blank holders are skipped, so nothing is bound for them.
         */
        getItem(position)?.let { row ->
            if(holder is LeaderboardRowViewHolder) {
                holder.binding.run {
                    caption.text = row.username
                    label.text = root.context.getString(R.string.points, row.score)
                    // The rank is one-based, so position 3 shows "4".
                    title.text = (position + 1).toString()
                    topFansLeaderboardRowVerifiedBadge.setVisibleIf(row.isVerified)
                    topFansLeaderboardRowSubBadge.setVisibleIf(row.isSubscriber)
                    // The username must not be empty, because first() throws on an empty string.
                    subtitle.text = row.username.first().toString().uppercase(Locale.ROOT)
                    avatar1.setImageResource(
                        row.backgroundGradient ?: 0)
                    topFansLeaderboardRowProfileImg.load(row.photo)
                    // The listener is reset on every bind, so a reused view reports its current
                    // row.
                    root.setOnClick {
                        onUserClicked(row.userId)
                    }
                }
            }
        }
    }

    // Each position is its own view type so the first ranks can be told apart
    override fun getItemViewType(position: Int) = position

    // The first three positions get empty placeholder rows
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType < 3)
        /**
         * Because the view type is the position, holders are only reused for the same position.
         */
        EmptyViewHolder(parent.context)
    else
        LeaderboardRowViewHolder(
            GridItemBinding.inflate(parent.inflater, parent, false))

}
