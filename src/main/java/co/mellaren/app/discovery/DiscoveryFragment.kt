/*
 * Shows the discovery screen: a search field that opens search with a shared-element transition,
 * and a recycler view that renders the view model's list of sections. The adapter reports each
 * click as a section index, a row position and a click type. The fragment then reads that row from
 * the current section list, casts it to the section type the click implies, and either calls the
 * view model or sets one of its single-shot events. The observers registered in setup turn those
 * events into navigation or browsing, so control runs from the adapter to a view model event to an
 * observer to the nav controller.
 */
package co.mellaren.app.discovery

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.ActionToProfileFragment
import app.ActionToVideoFeedFragment
import co.mellaren.R
import app.discovery.DiscoveryFragmentBase
import app.discovery.tabs.DiscoveryAdapter
import app.discovery.model.DiscoveryItem as SectionRow
import app.ui.util.browse
import app.ui.util.navigateTo
import app.ui.util.navigateToId
import app.ui.util.navigateWithExtras
import app.ui.util.onClick
import co.mellaren.app.video_feed.model.VideoFeedType
import app.firebase.RemoteConfigManager
import app.deeplink.DeepLink
import app.deeplink.DeepLinkParser
import co.mellaren.core.models.remote_config.FRCDiscoverySection
import app.ui.binding.SearchListBinding2 as ClDiscoveryFragmentBinding
import kotlinx.coroutines.launch

class DiscoveryFragment : DiscoveryFragmentBase<ClDiscoveryFragmentBinding>() {

    override val vm: DiscoveryViewModel by viewModels()

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> ClDiscoveryFragmentBinding
        get() = ClDiscoveryFragmentBinding::inflate

    /**
     * sectionId is used as an index into the List held by vm.sections, so the adapter must report
     * list positions, not section ids.
     */
    private val adapter: DiscoveryAdapter =
        DiscoveryAdapter(lifecycleScope) { sectionId, position, actionType ->
            when (actionType) {
                DiscoveryAdapter.ClickType.ON_CLICK_USER -> run {
                    // The id goes through onUserClick, which decides between the user's own screen
                    // and another user's profile.
                    vm.onUserClick(
                        (vm.sections.value?.get(sectionId) as SectionRow.UserSectionRow)
                            .rows[position].id
                    )
                }
                DiscoveryAdapter.ClickType.ON_CLICK_FOLLOW_USER -> run {
                    val userListState: SectionRow.UserSectionRow =
                        vm.sections.value?.get(sectionId) as SectionRow.UserSectionRow
                    val item = userListState.rows[position]
                    // isFollowed is compared with false, so only an explicit false starts a
                    // follow; both null and true leave the click without effect.
                    if (item.isFollowed == false) {
                        vm.viewModelScope.launch {
                            vm.userRepository.follow(item.id)
                            // The row is replaced in a copied list, and the same section object is
                            // reassigned in place. Because of that, submitList sees no new list,
                            // and the refresh event below is what redraws the rows. If follow
                            // throws, this line and the refresh never run.
                            userListState.rows = userListState.rows.toMutableList().also { it[position] = item.copy(isFollowed = true) }
                            vm.refreshEvents.setUnitValue()
                        }
                    }
                }
                DiscoveryAdapter.ClickType.ON_CLICK_VIDEO -> {
                    // The feed gets every video id in the section plus the tapped index; with ids
                    // [a, b, c] and position 1, it opens on b.
                    val item =
                        (vm.sections.value?.get(sectionId) as SectionRow.VideoSectionRow).rows
                            .map { it.id }
                    vm.feedEvents.value = VideoFeedType.StaticFeed(
                        videoIds = item,
                        position3 = position
                    )
                }
                DiscoveryAdapter.ClickType.ON_CLICK_BANNER -> {
                    val bannerModel = (vm.sections.value?.get(sectionId) as SectionRow.BannerSectionRow)
                        .rows[position]
                    // handled becomes true once a user link, a video link or a non-blank linkUrl
                    // has been acted on. A null parse result counts as false.
                    val handled = Uri.parse(bannerModel.deeplinkUrl)?.let { uri ->
                        // The link type comes from the first path segment, else from the host.
                        when (val link = uri.pathSegments.firstOrNull()?.let { DeepLinkParser().parse(uri, it) }
                            ?: uri.host?.let { DeepLinkParser().parse(uri, it) }) {
                            is DeepLink.UserLink -> {
                                vm.onUserClick(link.userId)
                                true
                            }
                            is DeepLink.VideoLink -> {
                                // A video deep link opens a feed of that one video, starting at
                                // index 0.
                                vm.feedEvents.value = VideoFeedType.StaticFeed(
                                    videoIds = listOf(link.videoId),
                                    position3 = 0
                                )
                                true
                            }
                            else -> {
                                if (!bannerModel.linkUrl.isNullOrBlank()) {
                                    vm.browseEvents.value = bannerModel.linkUrl!!
                                    true
                                } else {
                                    false
                                }
                            }
                        }
                    } ?: false

                    // This is the last fallback: a non-blank linkUrl is browsed, and an empty or
                    // null one makes the banner click do nothing.
                    if (!handled) {
                        val link = bannerModel.linkUrl
                        if (!link.isNullOrBlank()) {
                            vm.browseEvents.value = link
                        }
                    }
                }
                DiscoveryAdapter.ClickType.ON_CLICK_CHANNEL -> {
                    // A channel row holds only icon URLs, so the hashtags are read from the remote
                    // config section with the same id. first throws if no section has that id. If
                    // the matched section is not a channel section, the as? cast yields null and
                    // nothing happens. Position 2 selects the third channel item.
                    val section =
                        vm.sections.value?.get(sectionId) as SectionRow.ChannelSectionRow
                    (RemoteConfigManager.instance.getDiscoverySections().first { it.id == section.id }
                            as? FRCDiscoverySection.FRCDiscoveryChannelSection)?.let { channelSection ->
                        val model = channelSection.items[position]
                        vm.feedEvents.value = VideoFeedType.ChannelFeed(
                            hashtags = model.hashtags,
                        )
                    }
                }
            }
        }

    /**
     * Runs the screen wiring: search navigation, the adapter, and one observer for each view model
     * stream.
     */
    override fun setup() {
        binding.searchView.onClick {
            findNavController().navigateWithExtras(
                R.id.searchFragment,
                null,
                FragmentNavigatorExtras(
                    binding.searchView to getString(R.string.search_shared_element_name)
                )
            )
        }

        binding.recyclerView.adapter = adapter

        observe(vm.sections) { currentList ->
            adapter.submitList(currentList)
        }

        // Needed because a follow changes rows inside the existing list, which submitList alone
        // would not detect.
        observe(vm.refreshEvents) {
            adapter.notifyDataSetChanged()
        }

        observe(vm.userProfileEvents) { userId ->
            findNavController().navigateTo(
                ActionToProfileFragment(userId, null)
            )
        }
        // When the clicked user is the signed-in user, this action is navigated to instead of a
        // profile.
        observe(vm.scrollResetEvents) {
            findNavController().navigateToId(R.id.action_toolbarFragment_self)
        }
        // Each posted URL is opened through the context's browse extension.
        observe(vm.browseEvents, requireContext()::browse)
        observe(vm.feedEvents) { type ->
            findNavController().navigateTo(ActionToVideoFeedFragment(type, null))
        }
    }

    companion object {

        val sharedIndex = 0
    }
}
