/*
 * Describes a GraphQL mutation, for the Apollo Kotlin runtime, that likes one comment on a video.
 * An instance holds the two variables, and serializeVariables passes it to the generated variables
 * adapter to write them as JSON. adapter() returns the response adapter, which builds Data. In
 * Data, LikeVideoComment wraps the returned comment as a VideoCommentStub fragment. rootField()
 * gives the runtime the selection tree under the mutation root.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.fragment.VideoCommentStub
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.videos.adapter.LikeVideoCommentMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.LikeVideoCommentMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.LikeVideoCommentMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both ids are typed Any because the UUID scalar has no mapped Kotlin type, so the variables
 * adapter writes whatever value it is given.
 */
data class LikeVideoCommentMutation(
    val videoId: Any,
    val videoCommentId: Any
) : com.apollographql.apollo3.api.Mutation<LikeVideoCommentMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "f9f3a65c038c9e642348de1ba8300907a0c458e704e15ad9f2d30b0dcd66bfd4"
        /**
         * The text carries the definitions of both fragments it uses, UserStub and
         * VideoCommentStub, because a GraphQL document must define every fragment it spreads. A
         * change to a fragment means changing this string and the generated selections together.
         */
        const val OPERATION_DOCUMENT: String = "mutation LikeVideoComment(\$videoId: UUID!, \$videoCommentId: UUID!) { likeVideoComment(videoId: \$videoId, videoCommentId: \$videoCommentId) { __typename ...VideoCommentStub } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment VideoCommentStub on VideoComment { id text isLiked isLikedByVideoCreator likeCount createdAt isSubscriberOfVideoCreator creator { __typename ...UserStub } replies { count } mentions { __typename ...UserStub } }"
        const val OPERATION_NAME: String = "LikeVideoComment"
    }
    /**
     * __typename is kept next to the fragment so the response adapter can check which type the
     * returned object has.
     */
    data class LikeVideoComment(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val videoCommentStub: VideoCommentStub
        )
    }
    data class Data(
        val likeVideoComment: LikeVideoComment
    ) : com.apollographql.apollo3.api.Mutation.Data
    override fun name(): String = OPERATION_NAME
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    /**
     * obj() wraps the Data adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = LikeVideoCommentMutation_ResponseAdapter.Data.obj()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        LikeVideoCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Mutation.type).selections(selections = LikeVideoCommentMutationSelections.root).build()
}
