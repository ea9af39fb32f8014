package co.mellaren.apollo.activities

import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.fragment.UserStub
import h0.c.a.d.l0_2

class MyActivitiesQuery : l0_2<MyActivitiesQuery.Data> {

  data class AsCommentReplyActivity(
    val __typename: String,
    val videoComment: VideoComment,
    val createdAt: Any
  )

  /**
   * id is typed Any, so callers must not assume it is a String or a number.
   */
  data class VideoComment(
    val id: Any,
    val text: String,
    val video: Video,
    val creator: Creator
  )

  /**
   * Video fields come only through the displayableVideo fragment.
   */
  data class Video(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo
    )
  }

  data class Creator(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  data class AsCommentReactionActivity(
    val __typename: String,
    val videoComment: VideoComment1,
    val user: User1,
    val createdAt: Any
  )

  /**
   * Unlike VideoComment, this has no creator field, so reaction activities can't read the
   * comment's author from here.
   */
  data class VideoComment1(
    val id: Any,
    val text: String,
    val video: Video1
  )

  data class Video1(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo
    )
  }
}
