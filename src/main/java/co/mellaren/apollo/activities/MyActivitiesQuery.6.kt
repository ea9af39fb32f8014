package co.mellaren.apollo.activities

import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.fragment.TransferStub
import co.mellaren.apollo.type.ActivityType
import h0.c.a.d.l0_2

// Holds nested data classes for transfers, videos and activities.
class MyActivitiesQuery : l0_2<MyActivitiesQuery.Data> {

    data class Transfer(
      val __typename: String,
      val fragments: Fragments
    ) {
        data class Fragments(
          val transferStub: TransferStub
        )
    }

    data class AsVideoTranscodingSuccessActivity(
      val __typename: String,
      val createdAt: Any,
      val type: ActivityType,
      val video: Video6
    )

    /**
     * Video6 and Video7 have the same shape but are distinct types, one per activity, so neither
     * can be passed where the other is expected.
     */
    data class Video6(
      val __typename: String,
      val fragments: Fragments
    ) {
        data class Fragments(
          val displayableVideo: DisplayableVideo
        )
    }

    /**
     * Unlike the success case, message is nullable, so a failure can arrive without text and
     * readers must handle null.
     */
    data class AsVideoTranscodingFailureActivity(
      val __typename: String,
      val createdAt: Any,
      val message: String?,
      val type: ActivityType,
      val video: Video7
    )

    data class Video7(
      val __typename: String,
      val fragments: Fragments
    ) {
        data class Fragments(
          val displayableVideo: DisplayableVideo
        )
    }

    data class AsGiveawaySettlementActivity(
      val __typename: String,
      val createdAt: Any,
      val type: ActivityType,
      val transfer: Transfer1
    )

    /**
     * Same shape as Transfer but a separate type, tied to the giveaway settlement activity.
     */
    data class Transfer1(
      val __typename: String,
      val fragments: Fragments
    ) {
        data class Fragments(
          val transferStub: TransferStub
        )
    }
}
