/*
 * Describes the DeleteVideoComment GraphQL mutation for Apollo Kotlin. serializeVariables writes
 * the commentId and videoId variables through the generated variables adapter, and adapter()
 * parses the response into Data. rootField supplies the compiled selections for the mutation root,
 * while the companion constants give the name, id and document that the other methods return.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.videos.adapter.DeleteVideoCommentMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.DeleteVideoCommentMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.DeleteVideoCommentMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both ids are typed Any because the document declares them as non-null UUID scalars, so both must
 * be supplied for the mutation to run.
 */
data class DeleteVideoCommentMutation(
        val commentId: Any,
        val videoId: Any
) : com.apollographql.apollo3.api.Mutation<DeleteVideoCommentMutation.Data> {
    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = DeleteVideoCommentMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
            .selections(DeleteVideoCommentMutationSelections.root)
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = DeleteVideoCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    data class Data(
            val deleteVideoComment: DeleteVideoComment
    ) : com.apollographql.apollo3.api.Mutation.Data

    /**
     * Only the id of the deleted comment is selected, so the response carries no other comment
     * fields for callers to read.
     */
    data class DeleteVideoComment(
            val id: Any
    )

    companion object {
        const val OPERATION_ID: String = "57f350c3bb88f0d249091dcbb6c6c0147601df682d2a6dc25ad909e8381a2fb2"

        const val OPERATION_NAME: String = "DeleteVideoComment"

        const val OPERATION_DOCUMENT: String =
                """mutation DeleteVideoComment(${'$'}commentId: UUID!, ${'$'}videoId: UUID!) { deleteVideoComment(commentId: ${'$'}commentId, videoId: ${'$'}videoId) { id } }"""
    }
}
