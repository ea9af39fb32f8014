package co.mellaren.apollo.activities

import co.mellaren.apollo.activities.adapter.MarkActivitiesAsSeenMutation_ResponseAdapter
import co.mellaren.apollo.activities.selections.MarkActivitiesAsSeenMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.Status

/**
 * A mutation with no variables and no fields, so any two instances describe the same operation.
 */
class MarkActivitiesAsSeenMutation : h0.c.a.d.e0_2<MarkActivitiesAsSeenMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): h0.c.a.d.l {
        return h0.c.a.d.l("data", Mutation.type, null,
            emptyList(), emptyList(), MarkActivitiesAsSeenMutationSelections.root)
    }

    override fun document(): String = OPERATION_DOCUMENT

    // The operation takes no variables.
    override fun serializeVariables(writer: h0.c.a.d.r0.e, customScalarAdapters: h0.c.a.d.u) {
    }

    override fun adapter(): h0.c.a.d.a<Data> =
        h0.c.a.d.b.d(MarkActivitiesAsSeenMutation_ResponseAdapter.Data, false, 1)

    /**
     * Equality depends only on the class because instances hold no state. hashCode below follows
     * the same rule.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == MarkActivitiesAsSeenMutation::class

    override fun hashCode(): Int = MarkActivitiesAsSeenMutation::class.hashCode()

    data class Data(val markActivitiesAsSeen: Status) : h0.c.a.d.e0_2.a

    companion object {
        const val OPERATION_ID: String =
            "4f1a476df97fea55bde362278e57959c8b64380aa6d13567589f44317423a07e"

        const val OPERATION_NAME: String = "MarkActivitiesAsSeen"

        /**
         * The selected field must match RESPONSE_NAMES in the response adapter, or parsing fails.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation MarkActivitiesAsSeen { markActivitiesAsSeen }"
    }
}
