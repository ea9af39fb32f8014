package co.mellaren.core.models.remote_config

/**
 * One entry of the remote-config list "giveaways_config" (read by checkGiveaways); every text or
 * image field may be missing, and the sheet then keeps its layout's default.
 */
data class FRCGiveawayConfig(
    val id: String?,
    val headerTitle: String?,
    val text: String?,
    val buttonTitle: String?,
    val backgroundImageUrl: String?,
    val backgroundImageName: String?,
)
