/*
 * Describes the selection tree for the viewVideo mutation: one non-null Video field whose result
 * is read back as just its id and viewCount, both non-null. viewResultSelections must stay
 * declared above root, because Kotlin initializes object properties in order.
 */
package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ViewVideoMutationSelections {
    private val viewResultSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = UUID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "viewCount",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * The progress argument reads the operation variable progressSeconds, so callers set
     * progressSeconds while the field's argument key stays progress; videoId maps by the same
     * name.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "viewVideo",
            type = Video.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "progress",
                    value = CompiledVariable("progressSeconds")
                ),
                CompiledArgument(
                    name = "videoId",
                    value = CompiledVariable("videoId")
                )
            )
        ).selections(viewResultSelections)
            .build()
    )
}
