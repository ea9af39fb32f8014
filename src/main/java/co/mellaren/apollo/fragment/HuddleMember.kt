package co.mellaren.apollo.fragment

import h0.c.a.d.z

/**
 * A member of a huddle
 */
data class HuddleMember(
  val id: Any,
  val isVip: Boolean,
  val isSubscriber: Boolean,
  val isCoCreator: Boolean,
  val member: Member
) : z.a {
  /**
   * Member pairs the __typename with the UserStub fragment, in the same shape as
   * HuddleInfo.Creator.
   */
  data class Member(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }
}
