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
import co.mellaren.app.discovery.adapter.DiscoveryAdapter
import co.mellaren.app.discovery.model.SectionRow
import app.ui.util.browse
import app.ui.util.navigateTo
import app.ui.util.navigateToId
import app.ui.util.navigateWithExtras
import app.ui.util.onClick
import co.mellaren.app.video_feed.model.VideoFeedType
import app.firebase.RemoteConfigManager
import app.deeplink.DeepLink
import app.deeplink.DeepLinkHandler
import co.mellaren.core.models.remote_config.FRCDiscoverySection
import co.mellaren.databinding.ClDiscoveryFragmentBinding
import kotlinx.coroutines.launch

class DiscoveryFragment : DiscoveryFragmentBase() {

    override val vm: DiscoveryViewModel by viewModels()

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> ClDiscoveryFragmentBinding
        get() = ClDiscoveryFragmentBinding::inflate

    /**
     * sectionId is used as an index into vm.sections and position as an index into that section's
     * items. Each cast assumes the row at that index has the type the adapter reports, so a
     * mismatch or a null list throws.
     */
    private val adapter: DiscoveryAdapter =
        DiscoveryAdapter(lifecycleScope) { sectionId, position, actionType ->
            when (actionType) {
                DiscoveryAdapter.ActionType.USER_TAPPED -> run {
                    vm.onUserClick(
                        (vm.sections.value?.get(sectionId) as SectionRow.UserSectionRow)
                            .items[position].id
                    )
                }
                DiscoveryAdapter.ActionType.FOLLOW_TAPPED -> run {
                    val userListState: SectionRow.UserSectionRow =
                        vm.sections.value?.get(sectionId) as SectionRow.UserSectionRow
                    val item = userListState.items[position]
                    // Only an explicit false triggers a follow; a null (not yet loaded) state is
                    // ignored.
                    if (item.isFollowing == false) {
                        // Launched in the view model's scope, so the follow call is not cancelled
                        // with this fragment. If follow throws, the row is left unchanged and no
                        // refresh is sent.
                        vm.viewModelScope.launch {
                            vm.userRepository.follow(item.id)
                            // The item is replaced inside the existing list. submitList would see
                            // the same list and diff nothing, so the refresh event is what redraws
                            // it.
                            userListState.items[position] = item.copy(isFollowing = true)
                            vm.refreshEvents.setUnitValue()
                        }
                    }
                }
                DiscoveryAdapter.ActionType.VIDEO_TAPPED -> {
                    val item =
                        (vm.sections.value?.get(sectionId) as SectionRow.VideoSectionRow).items
                            .map { it.videoId }
                    // The whole section becomes the feed, opened at the tapped video.
                    vm.feedEvents.value = VideoFeedType.StaticFeed(
                        videoIds = item,
                        initialIndex = position
                    )
                }
                DiscoveryAdapter.ActionType.BANNER_TAPPED -> {
                    val bannerModel = (vm.sections.value?.get(sectionId) as SectionRow.BannerSectionRow)
                        .items[position]
                    // A recognised deeplink wins. Otherwise the tap falls back to the banner's
                    // plain link, and handled is false only when that link is null or blank.
                    val handled = Uri.parse(bannerModel.deeplinkUrl)?.let { uri ->
                        // The link type comes from the first path segment, else from the host.
                        when (val link = uri.pathSegments.firstOrNull()?.let { DeepLinkHandler.parse(uri, it) }
                            ?: uri.host?.let { DeepLinkHandler.parse(uri, it) }) {
                            is DeepLink.UserLink -> {
                                vm.onUserClick(link.userId)
                                true
                            }
                            is DeepLink.VideoLink -> {
                                vm.feedEvents.value = VideoFeedType.StaticFeed(
                                    videoIds = listOf(link.videoId),
                                    initialIndex = 0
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

                    // This is the last fallback to the plain link for a tap that nothing above
                    // consumed.
                    if (!handled) {
                        val link = bannerModel.linkUrl
                        if (!link.isNullOrBlank()) {
                            vm.browseEvents.value = link
                        }
                    }
                }
                // Hashtags are not kept on the row, so they are read from remote config by section
                // id. first throws if no config section has that id, and a non-channel section
                // makes the tap do nothing.
                DiscoveryAdapter.ActionType.CHANNEL_TAPPED -> {
                    val section =
                        vm.sections.value?.get(sectionId) as SectionRow.ChannelSectionRow
                    (RemoteConfigManager.getInstance().discoverySections.first { it.id == section.id }
                            as? FRCDiscoverySection.FRCDiscoveryChannelSection)?.let { channelSection ->
                        val model = channelSection.items[position]
                        vm.feedEvents.value = VideoFeedType.ChannelFeed(
                            hastags = model.hashtags,
                        )
                    }
                }
            }
        }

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

        // A full rebind is needed because in-place item changes are invisible to the list diff.
        observe(vm.refreshEvents) {
            adapter.notifyDataSetChanged()
        }

        observe(vm.userProfileEvents) { userId ->
            findNavController().navigateTo(
                ActionToProfileFragment(userId, null)
            )
        }
        // Tapping your own user navigates the toolbar fragment to itself instead of opening a
        // profile.
        observe(vm.scrollResetEvents) {
            findNavController().navigateToId(R.id.action_toolbarFragment_self)
        }
        observe(vm.browseEvents, requireContext()::browse)
        observe(vm.feedEvents) { type ->
            findNavController().navigateTo(ActionToVideoFeedFragment(type, null))
        }
    }

    companion object {

        val sharedIndex = 0
    }
}
