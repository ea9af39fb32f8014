package co.mellaren.core.models.remote_config

/**
 * A subscription price preset (remote-config "subscription_presets"): amounts in cents.
 */
data class FRCSubPreset(
    val amount: Int,
    val fanAmount: Int,
)
