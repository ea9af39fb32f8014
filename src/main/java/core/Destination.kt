/*
 * Lets core code name navigation.Destination; as an alias, both names are one type.
 */
package core

typealias Destination = navigation.Destination
