/*
 * Describes the CommentVideo GraphQL mutation for Apollo Kotlin. An instance carries the text,
 * videoId and parentId variables, and serializeVariables writes them through the generated
 * variables adapter. adapter() parses the response into Data, whose CommentVideo exposes the
 * VideoCommentStub fragment. rootField supplies the compiled selections for the mutation root. The
 * companion constants give the name, id and document that the other methods return.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.fragment.VideoCommentStub
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.videos.adapter.CommentVideoMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.CommentVideoMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.CommentVideoMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * videoId is typed Any because the document declares it as the UUID scalar. parentId defaults to
 * Optional.Absent so a top-level comment can leave it out, and Optional.Present(null) is a
 * distinct value from Absent.
 */
data class CommentVideoMutation(
        val text: String,
        val videoId: Any,
        val parentId: Optional<Any?> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<CommentVideoMutation.Data> {
    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = CommentVideoMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
            .selections(CommentVideoMutationSelections.root)
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = CommentVideoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    data class Data(
            val commentVideo: CommentVideo
    ) : com.apollographql.apollo3.api.Mutation.Data

    /**
     * __typename is selected alongside the spread, and fragments holds the parsed
     * VideoCommentStub, so callers read comment fields through fragments.videoCommentStub.
     */
    data class CommentVideo(
            val __typename: String,
            val fragments: Fragments
    ) {
        data class Fragments(
                val videoCommentStub: VideoCommentStub
        )
    }

    companion object {
        const val OPERATION_ID: String = "f76f5a7176aedad5a0c6a38d3d99c9d314f306c68166940e62e28668784845a6"

        const val OPERATION_NAME: String = "CommentVideo"

        /**
         * ${'$'} puts a literal dollar sign into the raw string. UserStub is defined here because
         * VideoCommentStub spreads it for both creator and mentions.
         */
        const val OPERATION_DOCUMENT: String =
                """mutation CommentVideo(${'$'}text: String!, ${'$'}videoId: UUID!, ${'$'}parentId: UUID) { commentVideo(text: ${'$'}text, videoId: ${'$'}videoId, parentId: ${'$'}parentId) { __typename ...VideoCommentStub } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment VideoCommentStub on VideoComment { id text isLiked isLikedByVideoCreator likeCount createdAt isSubscriberOfVideoCreator creator { __typename ...UserStub } replies { count } mentions { __typename ...UserStub } }"""
    }
}
