/*
 * Lets framework code name sakusen's LazyFactory without declaring a separate type.
 */
package framework.util

typealias LazyFactory = sakusen.util.LazyFactory
