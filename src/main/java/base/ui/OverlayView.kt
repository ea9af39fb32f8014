package base.ui

/** A view shown over the post-production screen (an editor overlay); it is faded in and out as a View. */
interface OverlayView
