package co.mellaren.apollo.activities

import co.mellaren.apollo.fragment.HuddleInfo
import co.mellaren.apollo.fragment.UserStub
import co.mellaren.apollo.type.ActivityType
import h0.c.a.d.Query

// Nested data holders for the huddle reply, huddle message drop and transfer activity shapes,
// with their user, huddle and fragment wrappers.
class MyActivitiesQuery : Query<MyActivitiesQuery.Data> {
    companion object

    /**
     * createdAt is typed Any, so callers must cast it before comparing or formatting.
     */
    data class AsHuddleReplyActivity(
        val __typename: String,
        val createdAt: Any,
        val type: ActivityType,
        val user: User5,
        val huddle: Huddle1
    )

    /**
     * User5 and User6 share a shape but are distinct types; neither can stand in for the other.
     */
    data class User5(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val userStub: UserStub
        )
    }

    data class Huddle1(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val huddleInfo: HuddleInfo
        )
    }

    data class AsReceivedHuddleMessageDropsFromUserActivity(
        val __typename: String,
        val createdAt: Any,
        val type: ActivityType,
        val user: User6,
        val huddle: Huddle2,
        val transfer: Transfer3
    )

    data class User6(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val userStub: UserStub
        )
    }

    data class Huddle2(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val huddleInfo: HuddleInfo
        )
    }

    /**
     * amount is typed Any and must be cast before arithmetic; unlike its siblings, this holder has
     * no __typename.
     */
    data class Transfer3(
        val amount: Any
    )
}
