/*
 * Gives this package response names for the two cursor-paging page interfaces.
 */
package paging.core.model

typealias PagedResponse = paging.cursor.api.Emptiable
typealias CursorPagedResponse<C> = paging.cursor.api.CursorPage<C>
