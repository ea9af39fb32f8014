/*
 * Builds the discovery sections once, when the view model is constructed, from the remote config
 * section list. Supported section types become rows, and the rest are dropped. Loading starts for
 * video and user sections, and the whole list is then published through sections. The fragment
 * reads these sections by index, calls onUserClick and the follow interactor, and observes the
 * single-shot events here to navigate or browse.
 */
package co.mellaren.app.discovery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.mellaren.apollo.ApolloService
import app.base.BaseViewModel
import app.discovery.fetchUsers
import app.discovery.fetchVideos
import app.discovery.model.BannerRow as BannerItem
import app.discovery.model.DiscoveryItem as SectionRow
import app.discovery.model.UserRow as UserListItem
import app.ui.util.SingleLiveEvent
import app.ui.video.thumbnail.VideoRow
import co.mellaren.app.video_feed.model.VideoFeedType
import app.firebase.RemoteConfigManager
import app.firebase.UserSession
import app.interactors.FollowUserInteractor
import app.interactors.GetUsersInteractor
import app.interactors.VideoApiHolder
import co.mellaren.core.models.remote_config.FRCDiscoverySection
import kotlinx.coroutines.launch

class DiscoveryViewModel(
    private val apolloService: ApolloService,
    private val accountManager: UserSession,
) : BaseViewModel() {

    /**
     * The fragment calls follow on this interactor directly when a follow button is tapped.
     */
    val userRepository =
        FollowUserInteractor(
            apolloService = apolloService
        )
    val channelRepository =
        GetUsersInteractor(
            apolloService = apolloService
        )
    val bannerRepository =
        VideoApiHolder(
            apolloService = apolloService
        )

    /**
     * Starts empty and is assigned once, at the end of init. The fragment indexes into this list
     * with adapter positions.
     */
    val sections = MutableLiveData<List<SectionRow>>(emptyList())
    /**
     * Fired after a row has been changed in place, so the fragment calls notifyDataSetChanged.
     */
    val refreshEvents = SingleLiveEvent<Unit>()
    val userProfileEvents = SingleLiveEvent<String>()
    val scrollResetEvents = SingleLiveEvent<Unit>()
    val feedEvents = SingleLiveEvent<VideoFeedType>()
    val browseEvents = SingleLiveEvent<String>()

    init {
        // mapNotNull drops unsupported section types, so an index here can differ from the same
        // section's index in remote config. Channel clicks therefore match sections by id rather
        // than by index.
        val prepared = RemoteConfigManager.instance.getDiscoverySections().mapNotNull { section ->
            when (section) {
                is FRCDiscoverySection.FRCDiscoveryBannerSection -> {
                    // Each banner keeps both the deep link and the plain link, so the fragment can
                    // fall back from one to the other.
                    SectionRow.BannerSectionRow(
                        id = section.id,
                        title = section.title,
                        subtitle = section.subtitle,
						rows = section.items.map { item ->
							item.let { banner ->
								BannerItem(
									imageUrl = banner.imageUrl,
									deeplinkUrl = banner.deeplinkUrl,
									linkUrl = banner.linkUrl,
								)
							}
						}
                    )
                }
                is FRCDiscoverySection.FRCDiscoveryChannelSection -> {
                    // Only icon URLs are kept; the hashtags are looked up again from remote config
                    // when a channel is clicked.
                    SectionRow.ChannelSectionRow(
                        id = section.id,
                        title = section.title,
                        subtitle = section.subtitle,
						imageUrls = section.items.map { item ->
							item.let { channels ->
								channels.icImageUrl
							}
						}
                    )
                }
                is FRCDiscoverySection.FRCDiscoveryUserSection -> {
                    // Each user row starts from its id alone, with the other two fields null until
                    // fetchUsers fills them.
                    SectionRow.UserSectionRow(
                        id = section.id,
                        title = section.title,
                        subtitle = section.subtitle,
                        rows = section.items.map { id -> UserListItem(id, null, null) }
                    )
                }
                is FRCDiscoverySection.FRCDiscoveryVideoSection -> run {
                    // Video rows likewise start from the id alone, with four null fields.
                    SectionRow.VideoSectionRow(
                        id = section.id,
                        title = section.title,
                        subtitle = section.subtitle,
						rows = section.items.map { item ->
							item.let { id ->
								VideoRow(id, null, null, null, null)
							}
						}
                    )
                }
                else -> {
                    null
                }
            }
        }

        // Each video or user section gets its own coroutine in viewModelScope, so the loads run
        // independently and are cancelled with the view model. Banner and channel sections need no
        // fetch.
        prepared.forEach { item ->
            when (item) {
                is SectionRow.VideoSectionRow -> {
                    viewModelScope.launch {
                        fetchVideos(item)
                    }
                }
                is SectionRow.UserSectionRow -> {
                    viewModelScope.launch {
                        fetchUsers(item)
                    }
                }
                else -> {}
            }
        }

        sections.value = prepared
    }

    fun onUserClick(userId: String) {
        // A click on the signed-in user's own id fires the scroll-reset event; any other id opens
        // a profile.
        if (accountManager.currentUser.id == userId) {
            scrollResetEvents.setUnitValue()
        } else {
            userProfileEvents.value = userId
        }
    }
}
