/*
 * Re-exports sakusen.util.LazyFactory under the shared.delegates package.
 */
package shared.delegates

typealias LazyFactory = sakusen.util.LazyFactory
