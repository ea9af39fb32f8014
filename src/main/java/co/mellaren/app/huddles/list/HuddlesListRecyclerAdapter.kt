/*
 * Shows a paged list of huddles in a RecyclerView and maps each HuddleListRow to one of three row
 * layouts. getItemViewType picks the layout from the row. A Header that holds a huddle is the
 * user's own huddle card, a Header without one is the create prompt, and everything else is a
 * regular huddle row. onCreateViewHolder inflates and binds the matching layout, then
 * onBindViewHolder fills it in and wires taps to the two constructor callbacks. Rows come from
 * PagingDataAdapter, which diffs them with HuddleListRowDC.
 */
package co.mellaren.app.huddles.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ArticleItemBinding
import app.ui.binding.CompactRowBinding
import app.ui.binding.UserDetailBinding
import app.ui.util.ImageLoader
import app.ui.util.layoutInflater
import app.ui.util.setOnClick
import app.ui.util.setVisibleIf
import co.mellaren.app.R
import co.mellaren.app.huddles.model.HuddleListRow
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.core.models.Huddle
import com.google.android.material.imageview.ShapeableImageView

/**
 * onItemSelected receives the huddle when the user taps the own-huddle card or a regular row.
 * onCreateHuddleSelected fires only from the create prompt's title text.
 */
class HuddlesListRecyclerAdapter(
    val onItemSelected: (huddle: Huddle) -> Unit,
    val onCreateHuddleSelected: () -> Unit
) : PagingDataAdapter<HuddleListRow, RecyclerView.ViewHolder>(HuddleListRowDC()) {

    /**
     * Ordinals serve as the view type ints: MY_HUDDLE is 0, CREATE_HUDDLE is 1 and OTHER_HUDDLES
     * is 2. Creation and binding both compare against these ordinals, so the two stay consistent
     * with each other.
     */
    enum class SectionRowType {
        MY_HUDDLE,
        CREATE_HUDDLE,
        OTHER_HUDDLES
    }

    class HuddlesRowViewHolder(val binding: ArticleItemBinding) : RecyclerView.ViewHolder(binding.root)
    class HuddleHeaderViewHolder(val binding: CompactRowBinding) : RecyclerView.ViewHolder(binding.root)
    class MyHuddleHeaderViewHolder(val binding: UserDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * getItem returns a nullable row. A null row, such as a paging placeholder, falls to the
         * else branch and is treated as OTHER_HUDDLES.
         */
        return when (val item = getItem(position)) {
            is HuddleListRow.Header -> {
                if (item.huddle != null) {
                    SectionRowType.MY_HUDDLE.ordinal
                } else {
                    SectionRowType.CREATE_HUDDLE.ordinal
                }
            }
            else -> {
                SectionRowType.OTHER_HUDDLES.ordinal
            }
        }
    }

    // Each branch inflates its layout and binds the views, failing with the id of the first missing one.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == SectionRowType.CREATE_HUDDLE.ordinal) {
            val view = parent.layoutInflater.inflate(R.layout.compact_row, parent, false)
            // id always holds the view currently being looked up, so the throw after run can name
            // the missing view. return@run exits only the run block, while the plain return inside
            // it leaves onCreateViewHolder with the holder.
            var id = R.id.huddlesHeaderCreateButton
            run {
                val createButton = view.findViewById<TextView>(id) ?: return@run
                id = R.id.huddlesHeaderCreateIcon
                val createIcon = view.findViewById<ImageView>(id) ?: return@run
                id = R.id.huddlesHeaderCreateLabel
                val createLabel = view.findViewById<TextView>(id) ?: return@run
                id = R.id.huddlesHeaderCreateLayout
                val createLayout = view.findViewById<ConstraintLayout>(id) ?: return@run
                // The root is cast to ConstraintLayout, so a layout with a different root type
                // fails with ClassCastException.
                return HuddleHeaderViewHolder(
                    CompactRowBinding(view as ConstraintLayout, createButton, createIcon, createLabel, createLayout)
                )
            }
            // This line is reached only when some findViewById returned null. getResourceName
            // turns the numeric id into a readable resource name.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        if (viewType == SectionRowType.MY_HUDDLE.ordinal) {
            val view = parent.layoutInflater.inflate(R.layout.user_detail, parent, false)
            var id = R.id.huddlesHeaderMyHuddleImg
            run {
                val img = view.findViewById<ShapeableImageView>(id) ?: return@run
                id = R.id.huddlesHeaderMyHuddleInfo
                val infoLayout = view.findViewById<LinearLayout>(id) ?: return@run
                id = R.id.huddlesHeaderMyHuddleJoinedTag
                val joinedTag = view.findViewById<TextView>(id) ?: return@run
                id = R.id.huddlesHeaderMyHuddleLayout
                val contentLayout = view.findViewById<ConstraintLayout>(id) ?: return@run
                id = R.id.huddlesHeaderMyHuddleName
                val name = view.findViewById<TextView>(id) ?: return@run
                id = R.id.huddlesHeaderMyHuddleSubVipTag
                val subVipTag = view.findViewById<TextView>(id) ?: return@run
                id = R.id.huddlesHeaderMyHuddleSubVipTagLayout
                val subVipTagLayout = view.findViewById<LinearLayout>(id) ?: return@run
                id = R.id.huddlesHeaderMyHuddleVipTag
                val vipTag = view.findViewById<TextView>(id) ?: return@run
                id = R.id.huddlesHeaderMyHuddleVipTagLayout
                val vipTagLayout = view.findViewById<LinearLayout>(id) ?: return@run
                return MyHuddleHeaderViewHolder(
                    UserDetailBinding(
                        view as ConstraintLayout, img, infoLayout, joinedTag, contentLayout,
                        name, subVipTag, subVipTagLayout, vipTag, vipTagLayout
                    )
                )
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // Any view type other than the two checked above, including OTHER_HUDDLES, gets the
        // article_item row.
        val view = parent.layoutInflater.inflate(R.layout.article_item, parent, false)
        var id = R.id.huddlesRowArrowIcon
        run {
            val arrowIcon = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.huddlesRowDiamondIcon
            val diamondIcon = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.huddlesRowImg
            val img = view.findViewById<ShapeableImageView>(id) ?: return@run
            id = R.id.huddlesRowJoinedTag
            val joinedTag = view.findViewById<TextView>(id) ?: return@run
            id = R.id.huddlesRowName
            val name = view.findViewById<TextView>(id) ?: return@run
            id = R.id.huddlesRowSubIcon
            val subIcon = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.huddlesRowSubTag
            val subTag = view.findViewById<TextView>(id) ?: return@run
            id = R.id.huddlesRowSubTagLayout
            val subTagLayout = view.findViewById<LinearLayout>(id) ?: return@run
            id = R.id.huddlesRowUsername
            val username = view.findViewById<TextView>(id) ?: return@run
            id = R.id.huddlesRowVIPTag
            val vipTag = view.findViewById<TextView>(id) ?: return@run
            id = R.id.huddlesRowVIPTagLayout
            val vipTagLayout = view.findViewById<LinearLayout>(id) ?: return@run
            return HuddlesRowViewHolder(
                ArticleItemBinding(
                    view as ConstraintLayout, arrowIcon, diamondIcon, img, joinedTag, name,
                    subIcon, subTag, subTagLayout, username, vipTag, vipTagLayout
                )
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // holder.itemViewType is the type the holder was created with, so each cast below matches
        // the holder's real class.
        val viewType = holder.itemViewType
        if (viewType == SectionRowType.MY_HUDDLE.ordinal) {
            holder as MyHuddleHeaderViewHolder
            val item = getItem(position) as HuddleListRow.Header
            // getItemViewType gives MY_HUDDLE only when huddle is non-null, so this block normally
            // runs. The let is needed because the property is nullable.
            item.huddle?.let { huddle ->
                val context = holder.binding.root.context

                holder.binding.usernameText.text = huddle.name
                ImageLoader.loadImage(holder.binding.avatarImage, huddle.photo)
                // vipCount and subscriberVipCount fill the format arguments of the two string
                // resources.
                holder.binding.statusText.text = context.getString(R.string.huddle_vips_text, huddle.vipCount)
                holder.binding.bioText.text = context.getString(R.string.vip_followers_text, huddle.subscriberVipCount)
                // membersCount is passed twice, once as the plural quantity and once as the format
                // value, into the plurals resource.
                KeyModule.setMembersText(holder.binding.nameText, R.plurals.members_text, huddle.membersCount, huddle.membersCount)
                // The click listener is replaced on every bind, so a recycled view always reports
                // the huddle it currently shows.
                holder.binding.root.setOnClick {
                    onItemSelected(huddle)
                }
            }
            return
        }
        if (viewType == SectionRowType.CREATE_HUDDLE.ordinal) {
            holder as HuddleHeaderViewHolder
            // Only the title text is clickable here. The row's item is never read, so the position
            // goes unused.
            holder.binding.titleText.setOnClick {
                onCreateHuddleSelected()
            }
            return
        }
        holder as HuddlesRowViewHolder
        // Every row that is not a Header must be a non-null HuddleListRow.Item. A null placeholder
        // reaching this cast would throw.
        val item = getItem(position) as HuddleListRow.Item
        item.huddle.let { huddle ->
            holder.binding.run {
                subtitle.text = huddle.name
                caption.text = KeyModule.formatHandle(huddle.creator.username)
                ImageLoader.loadImage(avatar, huddle.photo)
                // The icon follows the huddle's VIP membership, and the badge follows whether the
                // creator's isSubscribed flag is set.
                icon.setVisibleIf(huddle.isVipMember)
                badge.setVisibleIf(huddle.creator.isSubscribed)
                // Both rows are hidden unconditionally on every bind, so a recycled view never
                // shows them for a huddle row.
                footerRow.visibility = View.GONE
                actionRow.visibility = View.GONE
                KeyModule.setMembersText(title, R.plurals.members_text, huddle.membersCount, huddle.membersCount)
                root.setOnClick {
                    onItemSelected(huddle)
                }
            }
        }
    }
}
