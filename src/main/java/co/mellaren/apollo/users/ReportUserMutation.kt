/*
 * Builds a GraphQL mutation that reports a user, identified by `userId`, for a `ReportReason`, and
 * reads back that user's id. The Apollo runtime sends `document()`, `id()` and `name()` as the
 * request. `serializeVariables` writes the two constructor properties as variables. `adapter()`
 * parses the reply into nested `Data`, `ReportUser` and `User` objects. `rootField()` describes
 * the same selection tree under the `Mutation` root type.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.ReportReason
import co.mellaren.apollo.users.adapter.ReportUserMutation_ResponseAdapter
import co.mellaren.apollo.users.adapter.ReportUserMutation_VariablesAdapter
import co.mellaren.apollo.users.selections.ReportUserMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * `userId` is typed Any to carry the operation's UUID custom scalar; the `customScalarAdapters`
 * passed to `serializeVariables` decide how it is written.
 */
data class ReportUserMutation(
    val userId: Any,
    val reason: ReportReason
) : com.apollographql.apollo3.api.Mutation<ReportUserMutation.Data> {

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * `obj()` wraps the field-level adapter so that it reads and writes a whole JSON object for
     * `Data`.
     */
    override fun adapter(): Adapter<Data> = ReportUserMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", Mutation.type).selections(ReportUserMutationSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ReportUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(val reportUser: ReportUser) : com.apollographql.apollo3.api.Mutation.Data

    data class ReportUser(
        val user: User
    )

    data class User(
        val id: Any
    )

    companion object {
        /**
         * The `$userId` and `$reason` variables are both declared non-null (`!`), so the variables
         * adapter must always write both names exactly as spelled here.
         */
        const val OPERATION_DOCUMENT =
                "mutation ReportUser(\$userId: UUID!, \$reason: ReportReason!) { reportUser(userId: \$userId, reason: \$reason) { user { id } } }"
        const val OPERATION_ID =
                "23b4da29b3b1f1c1e424183a208fa6883796482aa87546fb516f1dd077f67569"
        const val OPERATION_NAME = "ReportUser"
    }
}
