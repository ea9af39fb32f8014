package co.v2.modules.quality

/** The preferred quality of played videos (a preference). */
interface VideoQuality
