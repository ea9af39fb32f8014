package co.mellaren.apollo.activities

import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.fragment.UserStub
import co.mellaren.apollo.type.ActivityType
import h0.c.a.d.l0_2

// Nested result types for the activity feed, each holding a typename and the fragments or fields
// of one kind of activity.
class MyActivitiesQuery :
    l0_2<MyActivitiesQuery.Data> {

    data class Creator2(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val userStub: UserStub
        )
    }

    /**
     * createdAt is typed Any, so its runtime type is not fixed here; readers must check or cast
     * before use.
     */
    data class AsVideoMentionActivity(
        val __typename: String,
        val createdAt: Any,
        val type: ActivityType,
        val video: Video4
    )

    data class Video4(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val displayableVideo: DisplayableVideo
        )
    }

    /**
     * Constructor order is video, user, createdAt, unlike the other activities, so destructuring
     * or component1() here yields the video rather than a typename-first sequence.
     */
    data class AsVideoReactionActivity(
        val __typename: String,
        val video: Video5,
        val user: User2,
        val createdAt: Any
    )

    /**
     * Same shape as Video4 but a distinct type: neither is assignable to the other, and equals
     * between them is always false.
     */
    data class Video5(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val displayableVideo: DisplayableVideo
        )
    }

    data class User2(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val userStub: UserStub
        )
    }

    data class AsReceivedDropsFromUserActivity(
        val __typename: String,
        val createdAt: Any,
        val type: ActivityType,
        val transfer: Transfer
    )
}
