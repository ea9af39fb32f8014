/*
 * Pairs a Video with its cursor, which may be null, for paged lists.
 */
package co.mellaren.core.models

data class PaginatedVideo(val video: Video, val cursor: String?)
