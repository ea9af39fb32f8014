/*
 * Lists gradient names, each with an identical raw string. The empty companion object lets
 * extension functions be declared on the enum type.
 */
package app.theme

enum class GradientType(@JvmField val rawValue: String) {
    DEFAULT("DEFAULT"),

    MAIN("MAIN"),
    HIBISCUS("HIBISCUS"),
    RETRO("RETRO"),
    BEACH("BEACH"),
    SUNSET("SUNSET"),
    MERMAID("MERMAID"),
    FADED_RETRO("FADED_RETRO"),
    OCEAN("OCEAN"),
    HYDRANGEA("HYDRANGEA"),
    UNKNOWN__("UNKNOWN__"), ;

    companion object
}
