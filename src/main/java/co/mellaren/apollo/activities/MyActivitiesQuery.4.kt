package co.mellaren.apollo.activities

import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.fragment.UserStub
import h0.c.a.d.l0_2

class MyActivitiesQuery : l0_2<MyActivitiesQuery.Data> {

    data class User1(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val userStub: UserStub
        )
    }

    /**
     * Mention activities carry no comment text, unlike VideoComment3 in AsVideoCommentActivity, so
     * readers of this type cannot show the comment body.
     */
    data class AsCommentMentionActivity(
        val __typename: String,
        val videoComment: MyActivitiesQuery.VideoComment2,
        val createdAt: Any
    )

    data class VideoComment2(
        val id: Any,
        val video: MyActivitiesQuery.Video2,
        val creator: MyActivitiesQuery.Creator1
    )

    data class Video2(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val displayableVideo: DisplayableVideo
        )
    }

    data class Creator1(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val userStub: UserStub
        )
    }

    data class AsVideoCommentActivity(
        val __typename: String,
        val videoComment: MyActivitiesQuery.VideoComment3,
        val createdAt: Any
    )

    data class VideoComment3(
        val id: Any,
        val text: String,
        val video: MyActivitiesQuery.Video3,
        val creator: MyActivitiesQuery.Creator2
    )

    data class Video3(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val displayableVideo: DisplayableVideo
        )
    }

}
