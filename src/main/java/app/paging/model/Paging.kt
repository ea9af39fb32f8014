/*
 * Re-exports the cursor paging types under this package through type aliases.
 */
package app.paging.model

typealias CursorPage<C> = paging.cursor.api.CursorPage<C>
typealias Emptiable = paging.cursor.api.Emptiable
