package co.v2.feat.feed

/** How an explore feed orders its posts. */
enum class ExploreMode {
    LATEST,
    TRENDING
}
