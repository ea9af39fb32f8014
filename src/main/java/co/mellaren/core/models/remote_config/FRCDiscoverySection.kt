/*
 * Models discovery sections as a sealed hierarchy with four variants that share an id, title and
 * subtitle. Each variant has its own items list: channel models, banner models, or plain strings
 * for the user and video sections. Callers can branch with an exhaustive when over the subclasses
 * or read type.
 */
package co.mellaren.core.models.remote_config

/**
 * Each subclass passes a fixed type to this constructor, so type always agrees with the concrete
 * class.
 */
sealed class FRCDiscoverySection(
    val type: FRCDiscoverySectionType,
) {
    abstract val id: String
    abstract val title: String?
    abstract val subtitle: String?

    data class FRCDiscoveryChannelSection(
        override val id: String,
        override val title: String?,
        override val subtitle: String?,
        val items: List<FRCDiscoveryChannel>
    ) : FRCDiscoverySection(FRCDiscoverySectionType.CHANNEL)

    data class FRCDiscoveryBannerSection(
        override val id: String,
        override val title: String?,
        override val subtitle: String?,
        val items: List<FRCDiscoveryBanner>
    ) : FRCDiscoverySection(FRCDiscoverySectionType.BANNER)

    data class FRCDiscoveryUserSection(
        override val id: String,
        override val title: String?,
        override val subtitle: String?,
        val items: List<String>
    ) : FRCDiscoverySection(FRCDiscoverySectionType.USER_ID)

    data class FRCDiscoveryVideoSection(
        override val id: String,
        override val title: String?,
        override val subtitle: String?,
        val items: List<String>
    ) : FRCDiscoverySection(FRCDiscoverySectionType.VIDEO_ID)
}
