/*
 * Makes the binding package's RebyteBinder usable from this package.
 */
package co.v2.feat.feed.item.rebyte

typealias RebyteBinder = co.v2.feat.feed.item.binding.RebyteBinder
