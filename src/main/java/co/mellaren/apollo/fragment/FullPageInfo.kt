package co.mellaren.apollo.fragment

import h0.c.a.d.z

/**
 * Every field is nullable; the adapter leaves any field it never reads as null.
 */
data class FullPageInfo(
  val startCursor: kotlin.String?,
  val endCursor: kotlin.String?,
  val hasNextPage: kotlin.Boolean?,
  val hasPreviousPage: kotlin.Boolean?
) : z.a
