/*
 * Builds the selection tree Apollo uses to read and normalize a paged "followed" connection. The
 * root field takes its after, first, search and userId arguments from the operation's variables
 * and nests connectionSelections, which in turn nests page info and edges. Each edge's node reuses
 * UserStubSelections.root through an inline User fragment.
 */
package co.mellaren.apollo.followers.selections

import co.mellaren.apollo.fragment.selections.UserStubSelections
import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.PageInfo
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserConnection
import co.mellaren.apollo.type.UserEdge
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * The private lists are declared before root because object properties initialize top to bottom,
 * so moving root above them would make it refer to lists that are still null.
 */
object FollowedQuerySelections {
    private val pageInfoSelections = listOf<CompiledSelection>(
        CompiledField.Builder("hasNextPage", GraphQLBoolean.type).build(),
        CompiledField.Builder("endCursor", GraphQLString.type).build()
    )

    /**
     * __typename is selected so that each node can be checked against the fragment's User type
     * condition.
     */
    private val userSelections = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
    )

    private val edgeSelections = listOf<CompiledSelection>(
        CompiledField.Builder("cursor", GraphQLString.type).build(),
        CompiledField.Builder("node", User.type).selections(userSelections).build()
    )

    /**
     * edges is a nullable list of non-null edges, while pageInfo is itself non-null and both of
     * its fields are nullable.
     */
    private val connectionSelections = listOf<CompiledSelection>(
        CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(pageInfoSelections).build(),
        CompiledField.Builder("edges", UserEdge.type.notNull().list()).selections(edgeSelections).build()
    )

    val root = listOf<CompiledSelection>(
        CompiledField.Builder("followed", UserConnection.type.notNull()).arguments(listOf(
                CompiledArgument("after", CompiledVariable("after"), false),
                CompiledArgument("first", CompiledVariable("first"), false),
                CompiledArgument("search", CompiledVariable("search"), false),
                CompiledArgument("userId", CompiledVariable("userId"), false)
            )).selections(connectionSelections).build()
    )
}
