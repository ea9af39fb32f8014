/*
 * Shows discovery sections as rows of a RecyclerView, each holding its own nested adapter.
 * getItemViewType maps the four section kinds to view types 0 to 3, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder sets the title and subtitle and submits the section's rows
 * to that holder's nested adapter. Clicks inside a nested list travel up through onAction as the
 * section's position, the inner item position and a ClickType. Banner holders also run an
 * auto-scroll loop in the adapter's scope while their view is attached.
 */
package app.discovery.tabs

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.PeriodicLoop
import app.dialogs.decoration.GridSpacingItemDecoration
import app.dialogs.decoration.SpacingItemDecoration
import app.discovery.model.DiscoveryItem
import app.ui.binding.ListTitleBinding
import app.ui.binding.RecyclerPanelBinding
import app.ui.binding.TabsPagerBinding
import app.ui.binding.TwoLineItemBinding
import app.ui.util.inflater
import app.ui.util.setVisibleIf
import app.ui.video.thumbnail.VideoListAdapter
import co.mellaren.app.R
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * scope is used only for banner auto-scroll jobs; onAction receives the outer section position
 * first and the inner item position second.
 */
class DiscoveryAdapter(
    private val scope: CoroutineScope,
    private val onAction: (position: Int, adapterPosition: Int, action: ClickType) -> Unit
) : ListAdapter<DiscoveryItem, RecyclerView.ViewHolder>(SectionRowDiffCallback()) {
    /**
     * Tells onAction which gesture happened, since one callback serves every section kind.
     */
    enum class ClickType {
        ON_CLICK_USER,
        ON_CLICK_FOLLOW_USER,
        ON_CLICK_VIDEO,
        ON_CLICK_BANNER,
        ON_CLICK_CHANNEL,
    }

    class BannerViewHolder(
        private val scope: CoroutineScope,
        val binding: TabsPagerBinding,
        private val onItemClick: (position: Int, itemPosition: Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * layoutPosition is read when the click happens, not at bind time, so it follows the
         * holder if sections move; it is the page index from BannerImageAdapter.
         */
        val adapter =
            BannerImageAdapter { onItemClick(layoutPosition, it) }

        /**
         * Holds the running auto-scroll job while the view is attached and is null otherwise, so
         * at most one loop exists per holder.
         */
        private var autoScrollJob: Job? = null

        init {
            binding.pager.adapter = adapter
            // Attached once in init because the holder, its pager and tabs are reused across
            // binds; the tabs follow the pager's pages.
            TabLayoutMediator(binding.tabs, binding.pager,
                TabConfigurator.INSTANCE
            ).attach()
            // Each banner holder runs its own 3000 ms loop in the adapter's scope while its view is attached.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Cancelling first keeps a repeated attach from leaving a second loop running.
                    autoScrollJob?.cancel()
                    autoScrollJob = scope.launch {
                        // The first step waits a full period, so an attached banner does not jump at once.
                        delay(3000L)
                        // PeriodicLoop gets this coroutine's scope, so cancelling autoScrollJob
                        // also ends the loop driving BannerAutoScroll.
                        PeriodicLoop(3000L, this, BannerAutoScroll(this@BannerViewHolder))()
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Stops scrolling for off-screen banners, and the null lets the next attach
                    // start fresh.
                    autoScrollJob?.cancel()
                    autoScrollJob = null
                }
            })
        }

        companion object {
            /**
             * Must stay equal to the value getItemViewType returns for banners and the branch
             * onCreateViewHolder matches.
             */
            const val viewType = 0
        }
    }

    /**
     * Shows channel avatars in a two-column grid and reports which avatar was tapped along with
     * the section's position.
     */
    internal class ChannelGridViewHolder(
        val binding: ListTitleBinding,
        private val onItemClick: (Int, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        val adapter = AvatarAdapter {
            onItemClick(layoutPosition, it)
        }

        init {
            val recyclerView = binding.list
            recyclerView.layoutManager = GridLayoutManager(binding.root.context, 2)
            recyclerView.adapter = adapter
            // The column count of 2 must match the GridLayoutManager span above, or the spacing is
            // applied to the wrong columns.
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    binding.root.resources.getDimensionPixelOffset(R.dimen.grid_column_spacing)
                )
            )
        }
    }

    internal class UserViewHolder(
        val binding: TwoLineItemBinding,
        private val onFollowClick: (position: Int, itemPosition: Int) -> Unit,
        private val onItemClick: (Int, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The item lambda goes first and the follow lambda second; which slot IntEventSink calls
         * for which tap is decided there.
         */
        val adapter = IntEventSink(
            { onItemClick(layoutPosition, it) },
            { onFollowClick(layoutPosition, it) }
        )

        init {
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    binding.root.resources.getDimensionPixelOffset(R.dimen.user_card_margin_horizontal_merge),
                    binding.root.resources.getDimensionPixelOffset(R.dimen.user_card_margin_vertical_merge)
                )
            )
        }
    }

    internal class VideoViewHolder(
        val binding: RecyclerPanelBinding,
        private val onItemClick: (Int, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each click reports the section's current layoutPosition together with the video index
         * from VideoListAdapter.
         */
        val adapter = VideoListAdapter {
            onItemClick(layoutPosition, it)
        }

        init {
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    binding.root.resources.getDimensionPixelOffset(R.dimen.video_card_margin_horizontal_merge),
                    binding.root.resources.getDimensionPixelOffset(R.dimen.video_card_margin_vertical_merge)
                )
            )
        }
    }

    /**
     * The when must stay exhaustive over DiscoveryItem, and each number must match a branch in
     * onCreateViewHolder, or creation reaches the throwing else.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is DiscoveryItem.BannerSectionRow -> BannerViewHolder.viewType
            is DiscoveryItem.ChannelSectionRow -> 1
            is DiscoveryItem.UserSectionRow -> 2
            is DiscoveryItem.VideoSectionRow -> 3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position) ?: return) {
            is DiscoveryItem.BannerSectionRow -> {
                (holder as BannerViewHolder).binding.apply {
                    discoverySectionTitleLabel.text = item.title;
                    // A null title or subtitle both clears the text and hides the label, so a
                    // recycled holder shows no text from an earlier section.
                    discoverySectionTitleLabel.setVisibleIf(item.title != null)
                    discoverySectionSubtitleLabel.text = item.subtitle
                    discoverySectionSubtitleLabel.setVisibleIf(item.subtitle != null)
                }
                // Only the image URLs reach the pager, so banner rows are compared as plain
                // strings.
                holder.adapter.submitList(item.rows.map { it.imageUrl })
            }
            is DiscoveryItem.ChannelSectionRow -> {
                (holder as ChannelGridViewHolder).binding.apply {
                    discoverySectionTitleLabel.text = item.title;
                    discoverySectionTitleLabel.setVisibleIf(item.title != null)
                    discoverySectionSubtitleLabel.text = item.subtitle
                    discoverySectionSubtitleLabel.setVisibleIf(item.subtitle != null)
                }



                // Channel sections submit item.imageUrls, not rows, unlike the other kinds.
                holder.adapter.submitList(item.imageUrls)
            }
            is DiscoveryItem.UserSectionRow -> {
                (holder as UserViewHolder).binding.apply {
                    discoverySectionTitleLabel.text = item.title;
                    discoverySectionTitleLabel.setVisibleIf(item.title != null)
                    discoverySectionSubtitleLabel.text = item.subtitle
                    discoverySectionSubtitleLabel.setVisibleIf(item.subtitle != null)
                }
                // ListAdapter ignores a submit of the same list instance, which is why
                // followUserClick and VideoUpdateLambda assign a new list to rows instead of
                // changing it in place.
                holder.adapter.submitList(item.rows)
            }
            is DiscoveryItem.VideoSectionRow -> {
                (holder as VideoViewHolder).binding.apply {
                    discoverySectionTitleLabel.text = item.title;
                    discoverySectionTitleLabel.setVisibleIf(item.title != null)
                    discoverySectionSubtitleLabel.text = item.subtitle
                    discoverySectionSubtitleLabel.setVisibleIf(item.subtitle != null)
                }
                holder.adapter.submitList(item.rows)
            }
        }
    }

    /**
     * Each branch inflates the layout for its view type and wraps the holder's click callback so
     * that it adds the ClickType for onAction.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BannerViewHolder.viewType -> {
                // attachToRoot is false because RecyclerView adds the item view itself; attaching
                // here would throw when RecyclerView adds it again.
                val binding = parent.inflater.inflate(
                    R.layout.banner_layout,
                    parent,
                    false
                ).run {
                    TabsPagerBinding.bind(this)
                }
                // Passing the adapter's scope ties every banner's auto-scroll job to the lifetime
                // of that scope.
                BannerViewHolder(scope = scope, binding = binding) { position, itemPosition ->
                    onAction(position, itemPosition, ClickType.ON_CLICK_BANNER)
                }
            }
            1 -> {
                val binding =
                    parent.inflater.inflate(R.layout.item_channel_list, parent, false).run {
                        ListTitleBinding.bind(this)
                    }
                ChannelGridViewHolder(binding = binding) { position, itemPosition ->
                    onAction(position, itemPosition, ClickType.ON_CLICK_CHANNEL)
                }
            }
            2 -> {
                val binding =
                    parent.inflater.inflate(R.layout.item_user_list, parent, false).run {
                        TwoLineItemBinding.bind(this)
                    }
                // The lambdas are positional after the named binding: the first fills
                // onFollowClick and the second onItemClick, so swapping them swaps the reported
                // ClickType.
                UserViewHolder(
                    binding = binding,
                    { position, itemPosition -> onAction(position, itemPosition, ClickType.ON_CLICK_FOLLOW_USER) },
                    { position, itemPosition -> onAction(position, itemPosition, ClickType.ON_CLICK_USER) }
                )
            }
            3 -> {

                val binding =
                    parent.inflater.inflate(R.layout.item_video_list, parent, false).run {
                        RecyclerPanelBinding.bind(this)
                    }
                // Video taps are reported as ON_CLICK_VIDEO with the section position and the
                // video's index inside it.
                VideoViewHolder(binding) { position, itemPosition ->
                    onAction(position, itemPosition, ClickType.ON_CLICK_VIDEO)
                }
            }
            else -> throw Exception("ViewHolder not found for $viewType")
        }
    }

}
