/*
 * Names the page interface Emptiable Pageable here, as the same type.
 */
package pagination.core.model

typealias Pageable = paging.cursor.api.Emptiable
