/*
 * Pairs a Huddle with its cursor, which may be null, for paged lists.
 */
package co.mellaren.core.models

data class PaginatedHuddles(val huddle: Huddle, val cursor: String?)
