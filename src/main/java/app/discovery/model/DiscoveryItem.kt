/*
 * Models the discovery feed's sections as one sealed type, so an adapter can switch over the
 * section kinds while reading a shared id, title and subtitle.
 */
package app.discovery.model

import app.ui.video.thumbnail.VideoRow

/**
 * The four subclasses here are data classes, so equality compares every constructor field
 * including the row lists, which SectionRowDiffCallback relies on.
 */
sealed class DiscoveryItem {
    abstract val id: String
    abstract val title: String?
    abstract val subtitle: String?

    data class BannerSectionRow(override val id: String, override val title: String?, override val subtitle: String?, val rows: List<BannerRow>) : DiscoveryItem()
    data class ChannelSectionRow(override val id: String, override val title: String?, override val subtitle: String?, val imageUrls: List<String>) : DiscoveryItem()

    data class VideoSectionRow(override val id: String, override val title: String?, override val subtitle: String?, var rows: List<VideoRow>) : DiscoveryItem()
    data class UserSectionRow(override val id: String, override val title: String?, override val subtitle: String?, var rows: List<UserRow>) : DiscoveryItem()
}
