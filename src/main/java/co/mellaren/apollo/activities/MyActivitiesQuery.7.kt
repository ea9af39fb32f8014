package co.mellaren.apollo.activities

import co.mellaren.apollo.fragment.HuddleInfo
import co.mellaren.apollo.fragment.TransferStub
import co.mellaren.apollo.fragment.UserStub
import co.mellaren.apollo.type.ActivityType
import h0.c.a.d.l0_2

@Suppress("unused")
class MyActivitiesQuery : l0_2<MyActivitiesQuery.Data> {

    /**
     * One concrete shape an activity can take. __typename carries the GraphQL type name, and only
     * the fields selected for that type are present.
     */
    data class AsMarketingCampaignActivity(
        val __typename: String,
        /**
         * When the activity happened.
         */
        val createdAt: Any,
        val type: ActivityType,
        /**
         * What marketing campaign this relates to.
         */
        val marketingCampaign: MarketingCampaign
    ) {
        data class MarketingCampaign(
            val id: String,
            /**
             * When the campaign begins.
             */
            val startTime: Any,
            /**
             * When the campaign ends.
             */
            val endTime: Any,
            /**
             * What to show the user, content wise.
             */
            val content: Any
        )
    }

    data class AsReceivedSyroRelFromUserActivity(
        val __typename: String,
        /**
         * When the activity happened.
         */
        val createdAt: Any,
        val type: ActivityType,
        val transfer: Transfer2
    )

    /**
     * Holds the shared TransferStub fragment, so transfer fields are read through
     * fragments.transferStub.
     */
    data class Transfer2(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val transferStub: TransferStub
        )
    }

    data class AsNewSubscriberActivity(
        val __typename: String,
        /**
         * When the activity happened.
         */
        val createdAt: Any,
        val type: ActivityType,
        val user: User3
    )

    data class User3(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val userStub: UserStub
        )
    }

    data class AsHuddleMentionActivity(
        val __typename: String,
        /**
         * When the activity happened.
         */
        val createdAt: Any,
        val type: ActivityType,
        val user: User4,
        val huddle: Huddle
    )

    /**
     * Same fields as User3, but a distinct type, so a User3 cannot be passed where a User4 is
     * expected.
     */
    data class User4(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val userStub: UserStub
        )
    }

    data class Huddle(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val huddleInfo: HuddleInfo
        )
    }

}
