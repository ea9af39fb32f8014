/*
 * Describes the response shape of the reportUser mutation. The mutation takes reason and userId
 * from operation variables and returns a non-null UserReport. From that report, only the reported
 * user's id is selected, through the nested user and id lists.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserReport

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ReportUserMutationSelections {
    /**
     * Only id is selected here, and it is a non-null UUID.
     */
    private val id = listOf(
        CompiledField.Builder(
            name = "id",
            type = UUID.type.notNull()
        )
            .build()
    )

    private val user = listOf(
        CompiledField.Builder(
            name = "user",
            type = User.type.notNull()
        )
            .selections(id)
            .build()
    )

    /**
     * Both arguments reference variables by name, so their values come from the mutation's
     * variables and not from this object.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "reportUser",
            type = UserReport.type.notNull()
        )
            .selections(user)
            .arguments(
                listOf(
                    CompiledArgument(
                        name = "reason",
                        value = CompiledVariable("reason")
                    ),
                    CompiledArgument(
                        name = "userId",
                        value = CompiledVariable("userId")
                    )
                )
            )
            .build()
    )
}
