package paging.cursor.api

/** A page of a paged list: whether it holds no item and whether another page follows. */
interface Emptiable {
    val isEmpty: Boolean
    val hasMore: Boolean
}

/** A page that names the cursor of the next page (null on the last page). */
interface CursorPage<C> {
    val nextCursor: C?
}
