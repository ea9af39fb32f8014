/*
 * Gives this package its own names for the empty-check and cursor page types.
 */
package lib.paging.api

typealias Pageable = paging.cursor.api.Emptiable
typealias Cursored<C> = paging.cursor.api.CursorPage<C>
