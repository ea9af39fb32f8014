/*
 * Lets code in co.v2.ui.thumbnail name the Glide thumbnail resource type.
 */
package co.v2.ui.thumbnail

typealias AnimatedThumbnailOption = co.v2.ui.glide.AnimatedThumbnailOption
