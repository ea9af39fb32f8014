/*
 * Makes navigation.Destination available in the sakusen package under the same name.
 */
package sakusen

typealias Destination = navigation.Destination
