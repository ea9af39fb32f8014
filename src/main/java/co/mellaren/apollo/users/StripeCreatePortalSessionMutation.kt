package co.mellaren.apollo.users

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.users.adapter.StripeCreatePortalSessionMutation_ResponseAdapter
import co.mellaren.apollo.users.selections.StripeCreatePortalSessionMutationSelections
import h0.c.a.d.e0_2
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * With no properties, every instance carries the same operation. So equals and hashCode make all
 * instances equal instead of relying on identity.
 */
class StripeCreatePortalSessionMutation : e0_2<StripeCreatePortalSessionMutation.Data> {
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == StripeCreatePortalSessionMutation::class
    }

    override fun hashCode(): Int {
        // Hashing the class gives every equal instance the same hash, as equals requires.
        return StripeCreatePortalSessionMutation::class.hashCode()
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): h0.c.a.d.a<Data> =
        h0.c.a.d.b.d(StripeCreatePortalSessionMutation_ResponseAdapter.Data, false, 1)

    override fun rootField(): h0.c.a.d.l =
        h0.c.a.d.l("data", Mutation.type, null, emptyList(), emptyList(), StripeCreatePortalSessionMutationSelections.root)

    override fun serializeVariables(writer: e, customScalarAdapters: u) {
        // nothing to serialize
    }

    data class Data(val stripeCreatePortalSession: StripeCreatePortalSession) : e0_2.a

    data class StripeCreatePortalSession(
        val sessionUrl: String
    )

    companion object {
        /**
         * The sessionUrl selection must stay in step with the Data and StripeCreatePortalSession
         * nesting that the response adapter reads.
         */
        const val OPERATION_DOCUMENT =
                "mutation StripeCreatePortalSession { stripeCreatePortalSession { sessionUrl } }"
        const val OPERATION_ID =
                "9d030b6e84374c365dce59c090051ceec56576ba5038e72660044f8ea4b5c72e"
        const val OPERATION_NAME = "StripeCreatePortalSession"
    }
}
