package co.mellaren.apollo.huddles

import co.mellaren.apollo.fragment.HuddleInfo
import co.mellaren.apollo.huddles.adapter.EditHuddleMetadataMutation_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.EditHuddleMetadataMutation_VariablesAdapter
import co.mellaren.apollo.huddles.selections.EditHuddleMetadataMutationSelections
import co.mellaren.apollo.type.Mutation

import h0.c.a.d.e0_2
import h0.c.a.d.j0_2
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Both fields always go out in one request, and each edit returns its own copy of the huddle.
 */
data class EditHuddleMetadataMutation(
    val name: j0_2<String> = j0_2.a,
    val photo: j0_2<String> = j0_2.a
) : e0_2<EditHuddleMetadataMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: e, customScalarAdapters: u) {
        EditHuddleMetadataMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): h0.c.a.d.a<Data> =  h0.c.a.d.b.d(EditHuddleMetadataMutation_ResponseAdapter.Data, false, 1)

    override fun rootField(): h0.c.a.d.l = h0.c.a.d.l("data", Mutation.type, null, emptyList(), emptyList(), EditHuddleMetadataMutationSelections.root)

    /**
     * Each field is non-null, one per root field of the document.
     */
    data class Data(
        val editHuddlePhoto: EditHuddlePhoto,
        val editHuddleName: EditHuddleName
    ) : e0_2.a

    data class EditHuddlePhoto(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val huddleInfo: HuddleInfo
        )
    }

    data class EditHuddleName(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val huddleInfo: HuddleInfo
        )
    }

    companion object {
        const val OPERATION_ID: String =
            "0267cc508c6422940c43c7bb88c2e4c1c1f28b1247d8c2764897d34968abf228"

        /**
         * The two root fields run in order, as GraphQL requires for mutations, so the photo edit
         * runs before the name edit. UserStub is included because HuddleInfo spreads it into
         * creator. $photo is typed URL while the Kotlin property is a String.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation EditHuddleMetadata(\$name: String, \$photo: URL) { editHuddlePhoto(photo: \$photo) { __typename ...HuddleInfo } editHuddleName(name: \$name) { __typename ...HuddleInfo } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment HuddleInfo on Huddle { channelGA { id channelType toggleSettings { notifyChannelSetting } } channelVIP { id channelType toggleSettings { notifyChannelSetting } } createdAt creator { __typename ...UserStub } isMember isVipMember isCoCreator name photo shareURL gaCount subscriberVipCount vipCount }"

        const val OPERATION_NAME: String = "EditHuddleMetadata"
    }
}
