/*
 * Copies the FullPageInfo fragment's cursors and next-page flag into a core PageInfo.
 */
package co.mellaren.core.models

import co.mellaren.apollo.fragment.FullPageInfo

fun FullPageInfo.toPageInfo(): PageInfo {
    // The arguments are positional, so they must stay in the constructor's order: startCursor,
    // endCursor, hasNextPage.
    return PageInfo(startCursor, endCursor, hasNextPage)

}
