/*
 * Aliases paging.cursor.api's Emptiable as Paged and its CursorPage as Cursor.
 */
package shared.paging.api

typealias Paged = paging.cursor.api.Emptiable
typealias Cursor<C> = paging.cursor.api.CursorPage<C>
