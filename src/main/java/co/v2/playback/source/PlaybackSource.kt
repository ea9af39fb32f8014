/*
 * Exposes PlaybackSourceSet's nested PlaybackSource interface directly in the source package.
 */
package co.v2.playback.source

typealias PlaybackSource = co.v2.playback.PlaybackSourceSet.PlaybackSource
