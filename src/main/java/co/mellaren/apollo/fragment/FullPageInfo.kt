/*
 * Holds a page's two cursors and its next and previous page flags, all nullable.
 */
package co.mellaren.apollo.fragment

import com.apollographql.apollo3.api.Executable

data class FullPageInfo(
  val startCursor: kotlin.String?,
  val endCursor: kotlin.String?,
  val hasNextPage: kotlin.Boolean?,
  val hasPreviousPage: kotlin.Boolean?
) : Executable.Data
