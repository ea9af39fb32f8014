package app.video_feed.page

// Simple marker interface
interface FeedEventMarker
