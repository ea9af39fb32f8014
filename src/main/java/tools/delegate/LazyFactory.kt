/*
 * Re-exports sakusen.util.LazyFactory under the tools.delegate package.
 */
package tools.delegate

typealias LazyFactory = sakusen.util.LazyFactory
