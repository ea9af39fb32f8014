package co.mellaren.apollo.users

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.ReportReason
import co.mellaren.apollo.users.adapter.ReportUserMutation_ResponseAdapter
import co.mellaren.apollo.users.adapter.ReportUserMutation_VariablesAdapter
import co.mellaren.apollo.users.selections.ReportUserMutationSelections
import h0.c.a.d.e0_2
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * userId is Any because the document declares it as the custom scalar UUID!. Its wire form comes
 * from the adapters passed into serializeVariables.
 */
data class ReportUserMutation(
    val userId: Any,
    val reason: ReportReason
) : e0_2<ReportUserMutation.Data> {

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): h0.c.a.d.a<Data> = h0.c.a.d.b.d(ReportUserMutation_ResponseAdapter.Data, false, 1)

    override fun rootField(): h0.c.a.d.l =
        h0.c.a.d.l("data", Mutation.type, null, emptyList(), emptyList(), ReportUserMutationSelections.root)

    override fun serializeVariables(writer: e, customScalarAdapters: u) {
        ReportUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(val reportUser: ReportUser) : e0_2.a

    data class ReportUser(
        val user: User
    )

    data class User(
        val id: Any
    )

    companion object {
        /**
         * The $userId and $reason names must match what the variables adapter writes. The user {
         * id } selection must match the Data, ReportUser and User nesting.
         */
        const val OPERATION_DOCUMENT =
                "mutation ReportUser(\$userId: UUID!, \$reason: ReportReason!) { reportUser(userId: \$userId, reason: \$reason) { user { id } } }"
        const val OPERATION_ID =
                "23b4da29b3b1f1c1e424183a208fa6883796482aa87546fb516f1dd077f67569"
        const val OPERATION_NAME = "ReportUser"
    }
}
