/*
 * Holds a message's fields. creator is always present and transfer may be null, and each keeps its
 * fragment data under fragments beside its __typename.
 */
package co.mellaren.apollo.fragment

import com.apollographql.apollo3.api.Fragment

data class MessageStub(
  val createdAt: Any,
  val id: Any,
  val message: String,
  val creator: Creator,
  val transfer: Transfer?
) : Fragment.Data {
  data class Creator(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  data class Transfer(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val transferStub: TransferStub
    )
  }
}
