/*
 * Describes the DeleteVideo GraphQL mutation for Apollo Kotlin, built like the other operations
 * here. serializeVariables writes videoId through the generated variables adapter, adapter()
 * parses the response into Data, and rootField returns the compiled selections. name(), document()
 * and id() return the companion constants.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.videos.adapter.DeleteVideoMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.DeleteVideoMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.DeleteVideoMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * videoId is typed Any because the document declares it as the non-null UUID scalar. As a data
 * class, two instances with the same videoId are equal.
 */
data class DeleteVideoMutation(
        val videoId: Any
) : com.apollographql.apollo3.api.Mutation<DeleteVideoMutation.Data> {
    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = DeleteVideoMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
            .selections(DeleteVideoMutationSelections.root)
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = DeleteVideoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    data class Data(
            val deleteVideo: DeleteVideo
    ) : com.apollographql.apollo3.api.Mutation.Data

    /**
     * Holds only the id that the document selects from deleteVideo, so no other video fields come
     * back.
     */
    data class DeleteVideo(
            val id: Any
    )

    companion object {
        const val OPERATION_ID: String = "a021350a22453d5c0e05fa41eb73c11fa728a23b704e4e6b013850cddd4d95c1"

        const val OPERATION_NAME: String = "DeleteVideo"

        const val OPERATION_DOCUMENT: String =
                """mutation DeleteVideo(${'$'}videoId: UUID!) { deleteVideo(videoId: ${'$'}videoId) { id } }"""
    }
}
