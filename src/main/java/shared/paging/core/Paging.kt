/*
 * Aliases paging.cursor.api's Emptiable as CursorPage and its CursorPage as Page.
 */
package shared.paging.core

typealias CursorPage = paging.cursor.api.Emptiable
typealias Page<C> = paging.cursor.api.CursorPage<C>
