/*
 * Aliases paging.cursor.api's Emptiable as Paginated and its CursorPage as PaginatedList.
 */
package shared.paging.model

typealias Paginated = paging.cursor.api.Emptiable
typealias PaginatedList<C> = paging.cursor.api.CursorPage<C>
