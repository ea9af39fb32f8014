/*
 * Gives this package its own names for the two cursor-paging page interfaces.
 */
package common.paging.model

typealias Emptiable = paging.cursor.api.Emptiable
typealias Paged<C> = paging.cursor.api.CursorPage<C>
