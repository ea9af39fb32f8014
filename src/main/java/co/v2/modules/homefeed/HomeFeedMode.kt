package co.v2.modules.homefeed

/** The two home feeds; [source] names the feed the posts were seen in. */
enum class HomeFeedMode(val source: String) {
    YOUR_MIX("your_mix"),
    FOLLOWING("following")
}
