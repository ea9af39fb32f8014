/*
 * Names the next-cursor page type HasNextCursor here; same interface, same parameter C.
 */
package core.data.paging

typealias HasNextCursor<C> = paging.cursor.api.CursorPage<C>
