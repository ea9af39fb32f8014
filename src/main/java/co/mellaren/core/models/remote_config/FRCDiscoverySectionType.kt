/*
 * Lists the four discovery section kinds, one for each FRCDiscoverySection subclass.
 */
package co.mellaren.core.models.remote_config

enum class FRCDiscoverySectionType {
    BANNER,
    USER_ID,
    VIDEO_ID,
    CHANNEL,
}
