/*
 * Pairs an untyped id with a UserTransferReferenceType tag in a data class that compares by value.
 */
package co.mellaren.apollo.type

data class UserTransferReferenceInput(
  val id: Any,
  val type: UserTransferReferenceType
)
