/*
 * Describes a discovery channel with an id, optional title, hashtags and image URL.
 */
package co.mellaren.core.models.remote_config

data class FRCDiscoveryChannel(
    val id: String,
    val title: String?,
    val hashtags: List<String>,
    val icImageUrl: String
)
