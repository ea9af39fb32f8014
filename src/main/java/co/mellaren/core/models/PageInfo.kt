/*
 * Holds the pagination cursors and the next-page flag; each field defaults to null when it is not
 * supplied.
 */
package co.mellaren.core.models

data class PageInfo(
    val startCursor: String? = null,
    val endCursor: String? = null,
    val hasNextPage: Boolean? = null
)
