/*
 * Aliases the shared LazyFactory type into app.util so callers here need no other import.
 */
package app.util

typealias LazyFactory = sakusen.util.LazyFactory
