package co.v2.modules.settings

/** The feed controls setting (a preference). */
interface FeedControls
