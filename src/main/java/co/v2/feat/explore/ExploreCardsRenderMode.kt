package co.v2.feat.explore

/** How explore's community cards are laid out. */
enum class ExploreCardsRenderMode { Grid, List }
