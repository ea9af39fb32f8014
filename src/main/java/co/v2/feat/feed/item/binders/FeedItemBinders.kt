/*
 * Makes the four binding helpers usable by their simple names from this package as well.
 */
package co.v2.feat.feed.item.binders

typealias StringBuilderHelper = co.v2.feat.feed.item.binding.StringBuilderHelper
typealias ReblogHelper = co.v2.feat.feed.item.binding.ReblogHelper
typealias SourceHelper = co.v2.feat.feed.item.binding.SourceHelper
typealias CommentHelper = co.v2.feat.feed.item.binding.CommentHelper
