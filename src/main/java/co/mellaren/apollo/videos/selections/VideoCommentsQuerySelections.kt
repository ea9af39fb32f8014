/*
 * Describes the selection tree for the paginated videoComments query, which takes after, first,
 * parentId and videoId from the operation's variables. The non-null connection yields edges whose
 * nodes carry __typename plus the VideoCommentStub fragment, a nullable count, and a non-null
 * pageInfo holding only endCursor. The lists are nested by reference from the leaves to root, so
 * each private list must stay declared before the list that uses it, since Kotlin initializes
 * object properties in declaration order.
 */
package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.fragment.selections.VideoCommentStubSelections
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.PageInfo
import co.mellaren.apollo.type.VideoComment
import co.mellaren.apollo.type.VideoCommentConnection
import co.mellaren.apollo.type.VideoCommentEdge
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object VideoCommentsQuerySelections {
    /**
     * The fragment applies only when __typename is VideoComment, its single possible type; its
     * fields come from VideoCommentStubSelections.root.
     */
    private val commentStubSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "VideoComment",
            possibleTypes = listOf(
                "VideoComment"
            )
        ).selections(VideoCommentStubSelections.root)
            .build()
    )

    private val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = VideoComment.type
        ).selections(commentStubSelections)
            .build()
    )

    /**
     * endCursor is nullable, so a page may come back without a cursor.
     */
    private val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "endCursor",
            type = GraphQLString.type
        ).build()
    )

    /**
     * edges is a nullable list of non-null VideoCommentEdge entries, count may be null, and
     * pageInfo may not be.
     */
    private val connectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = VideoCommentEdge.type.notNull().list()
        ).selections(nodeSelections)
            .build(),
        CompiledField.Builder(
            name = "count",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfo.type.notNull()
        ).selections(pageInfoSelections)
            .build()
    )

    /**
     * Arguments are listed in name order, and each one reads the operation variable of the same
     * name.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "videoComments",
            type = VideoCommentConnection.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "after",
                    value = CompiledVariable("after")
                ),
                CompiledArgument(
                    name = "first",
                    value = CompiledVariable("first")
                ),
                CompiledArgument(
                    name = "parentId",
                    value = CompiledVariable("parentId")
                ),
                CompiledArgument(
                    name = "videoId",
                    value = CompiledVariable("videoId")
                )
            )
        ).selections(connectionSelections)
            .build()
    )
}
