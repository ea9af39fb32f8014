/*
 * Describes one discovery banner with a required id and image URL and optional links.
 */
package co.mellaren.core.models.remote_config

data class FRCDiscoveryBanner(
    val id: String,
    val imageUrl: String,
    val linkUrl: String?,
    val deeplinkUrl: String?
)
