/*
 * Holds one banner's image address plus optional deeplink and web link targets.
 */
package app.discovery.model

data class BannerRow(
    val imageUrl: String,
    val deeplinkUrl: String?,
    val linkUrl: String?,
)
