/*
 * Aliases paging.cursor.api's Emptiable as Page and keeps CursorPage under its own name.
 */
package tools.paging.api

typealias Page = paging.cursor.api.Emptiable
typealias CursorPage<C> = paging.cursor.api.CursorPage<C>
