/*
 * Names the page interface Emptiable Paginated here; both names are one type.
 */
package common.paging.api

typealias Paginated = paging.cursor.api.Emptiable
