package co.mellaren.core.models.remote_config

/**
 * The mission-control banner (remote-config "mission_control_banner").
 */
data class FRCMissionControlBanner(
    val imageUrl: String?,
    val deeplinkUrl: String?,
)
