/*
 * Describes the response shape of the myFansLeaderboard query, a paginated connection of fan
 * scores. Data nests from root to connection (pageInfo and edges), then to edge (cursor and node),
 * then to fanScore (score and user). pageInfo and user are each resolved through a
 * __typename-checked fragment from FullPageInfoSelections and UserStubSelections. The field's
 * after, first and period arguments are bound to operation variables of the same names when the
 * query runs.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.fragment.selections.FullPageInfoSelections
import co.mellaren.apollo.fragment.selections.UserStubSelections
import co.mellaren.apollo.type.FanScore
import co.mellaren.apollo.type.FanScoreConnection
import co.mellaren.apollo.type.FanScoreEdge
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.PageInfo
import co.mellaren.apollo.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object MyFansLeaderboardQuerySelections {
    /**
     * __typename plus a fragment whose only possible type is PageInfo, so the shared page fields
     * apply when the returned type name is PageInfo.
     */
    private val pageInfo = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "PageInfo",
            possibleTypes = listOf("PageInfo")
        )
            .selections(FullPageInfoSelections.root)
            .build()
    )

    /**
     * Same pattern as pageInfo, applied to User, with the fields taken from
     * UserStubSelections.root.
     */
    private val userStub = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "User",
            possibleTypes = listOf("User")
        )
            .selections(UserStubSelections.root)
            .build()
    )

    /**
     * One leaderboard entry: a non-null Int score and a non-null user, so a node that is present
     * may not leave out its user.
     */
    private val fanScore = listOf(
        CompiledField.Builder(
            name = "fanScore",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "user",
            type = User.type.notNull()
        )
            .selections(userStub)
            .build()
    )

    /**
     * Both cursor and node are nullable, so an edge may arrive with either one null, and readers
     * must handle that case.
     */
    private val edge = listOf(
        CompiledField.Builder(
            name = "cursor",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "node",
            type = FanScore.type
        )
            .selections(fanScore)
            .build()
    )

    /**
     * edges is a nullable list of non-null edges. The list itself may be null, but a list that is
     * present may not contain null entries, for example [e1, null].
     */
    private val connection = listOf(
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfo.type.notNull()
        )
            .selections(pageInfo)
            .build(),
        CompiledField.Builder(
            name = "edges",
            type = FanScoreEdge.type.notNull().list()
        )
            .selections(edge)
            .build()
    )

    /**
     * The three arguments are CompiledVariable references rather than fixed values, resolved from
     * the operation's variables at execution. Each name here must therefore match a variable the
     * operation declares.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "myFansLeaderboard",
            type = FanScoreConnection.type.notNull()
        )
            .selections(connection)
            .arguments(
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
                        name = "period",
                        value = CompiledVariable("period")
                    )
                )
            )
            .build()
    )
}
