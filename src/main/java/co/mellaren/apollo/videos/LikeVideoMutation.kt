/*
 * Describes a GraphQL mutation, for the Apollo Kotlin runtime, that likes one video. An instance
 * holds the video id, and serializeVariables writes it through the generated variables adapter.
 * The adapter from adapter() reads the reply into Data. rootField() gives the runtime the
 * selection tree under the mutation root.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.videos.adapter.LikeVideoMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.LikeVideoMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.LikeVideoMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * videoId is Any because the UUID scalar has no mapped Kotlin type.
 */
data class LikeVideoMutation(
    val videoId: Any
) : com.apollographql.apollo3.api.Mutation<LikeVideoMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "763f33781e363eb2ecc56344f9031d9fdcb6636aafdb356954050a0d5830c58d"
        const val OPERATION_DOCUMENT: String = "mutation LikeVideo(\$videoId: UUID!) { likeVideo(videoId: \$videoId) { id isLiked likeCount } }"
        const val OPERATION_NAME: String = "LikeVideo"
    }
    /**
     * The reply holds only the video's id, isLiked and likeCount, which is enough to update that
     * one video's like state.
     */
    data class LikeVideo(
        val id: Any,
        val isLiked: Boolean,
        val likeCount: Int
    )
    data class Data(
        val likeVideo: LikeVideo
    ) : com.apollographql.apollo3.api.Mutation.Data
    override fun name(): String = OPERATION_NAME
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun adapter(): Adapter<Data> = LikeVideoMutation_ResponseAdapter.Data.obj()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        LikeVideoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
    /**
     * The selections here must match the fields in OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Mutation.type).selections(selections = LikeVideoMutationSelections.root).build()
}
