/*
 * Lets core code name sakusen's LazyFactory; the alias adds no behaviour.
 */
package core

typealias LazyFactory = sakusen.util.LazyFactory
