/*
 * Describes, as Apollo compiled selections, the shape of the unlikeVideo mutation: one non-null
 * Video field called with the operation's videoId variable, from which only id, isLiked and
 * likeCount are read, all non-null. root nests likeStateSelections by reference, so that list must
 * stay declared above root, since Kotlin initializes object properties in declaration order.
 */
package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UnlikeVideoMutationSelections {
    private val likeStateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = UUID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isLiked",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "likeCount",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * The argument holds a CompiledVariable, so the video id comes from the operation's variables
     * when the selections are resolved, not from this code.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "unlikeVideo",
            type = Video.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "videoId",
                    value = CompiledVariable("videoId")
                )
            )
        ).selections(likeStateSelections)
            .build()
    )
}
