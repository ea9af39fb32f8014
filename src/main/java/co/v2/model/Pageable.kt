/*
 * Lets model code refer to paging.cursor.api.Emptiable as Pageable.
 */
package co.v2.model

typealias Pageable = paging.cursor.api.Emptiable
