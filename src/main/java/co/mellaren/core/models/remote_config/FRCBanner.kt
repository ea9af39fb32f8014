/*
 * Holds a banner's image URL and deeplink, either of which may be absent.
 */
package co.mellaren.core.models.remote_config

data class FRCBanner(
    val imageUrl: String?,
    val deeplinkUrl: String?,
)
