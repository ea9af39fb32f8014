/*
 * Makes the binding package's CommentHelper usable under this package's name.
 */
package co.v2.feat.feed.item

typealias CommentHelper = co.v2.feat.feed.item.binding.CommentHelper
