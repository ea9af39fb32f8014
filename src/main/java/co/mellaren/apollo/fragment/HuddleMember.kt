/*
 * Holds one huddle member's id and flags, with the member's user details kept only as a UserStub
 * fragment beside __typename.
 */
package co.mellaren.apollo.fragment

import com.apollographql.apollo3.api.Executable

/**
 * A member of a huddle
 */
data class HuddleMember(
  val id: Any,
  val isVip: Boolean,
  val isSubscriber: Boolean,
  val isCoCreator: Boolean,
  val member: Member
) : Executable.Data {
  data class Member(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }
}
