/*
 * Describes one GraphQL mutation that changes a huddle's photo and name in a single request for
 * the Apollo Kotlin client. Apollo reads the id, document and name from the companion constants
 * and writes the two variables through the variables adapter. It parses the reply through the
 * response adapter into Data. rootField links that data to the Mutation type and its generated
 * selections.
 */
package co.mellaren.apollo.huddles

import co.mellaren.apollo.fragment.HuddleInfo
import co.mellaren.apollo.huddles.adapter.EditHuddleMetadataMutation_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.EditHuddleMetadataMutation_VariablesAdapter
import co.mellaren.apollo.huddles.selections.EditHuddleMetadataMutationSelections
import co.mellaren.apollo.type.Mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both arguments default to Optional.Absent, so a caller can set just one of them; the document
 * declares both variables without a non-null marker.
 */
data class EditHuddleMetadataMutation(
    val name: Optional<String> = Optional.Absent,
    val photo: Optional<String> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<EditHuddleMetadataMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        EditHuddleMetadataMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> =  EditHuddleMetadataMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(EditHuddleMetadataMutationSelections.root).build()

    /**
     * Both fields are non-null because the document always requests editHuddlePhoto and
     * editHuddleName, whichever variables were set.
     */
    data class Data(
        val editHuddlePhoto: EditHuddlePhoto,
        val editHuddleName: EditHuddleName
    ) : com.apollographql.apollo3.api.Mutation.Data

    /**
     * The fragments holder keeps the shared HuddleInfo fields apart from __typename, matching the
     * fragment spread in the document.
     */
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
         * The \$ escapes stop Kotlin from reading $name as a string template. UserStub is appended
         * because HuddleInfo spreads it for creator. $photo is the custom scalar URL, while the
         * Kotlin property stays a String.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation EditHuddleMetadata(\$name: String, \$photo: URL) { editHuddlePhoto(photo: \$photo) { __typename ...HuddleInfo } editHuddleName(name: \$name) { __typename ...HuddleInfo } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment HuddleInfo on Huddle { channelGA { id channelType toggleSettings { notifyChannelSetting } } channelVIP { id channelType toggleSettings { notifyChannelSetting } } createdAt creator { __typename ...UserStub } isMember isVipMember isCoCreator name photo shareURL gaCount subscriberVipCount vipCount }"

        const val OPERATION_NAME: String = "EditHuddleMetadata"
    }
}
