/*
 * Builds a variable-free GraphQL mutation that asks the server for a Stripe portal session and
 * reads back its `sessionUrl`. The class holds no state, so `equals` and `hashCode` are written by
 * hand to make every instance interchangeable. `serializeVariables` deliberately writes nothing.
 * `adapter()` and `rootField()` map the reply into `Data` and then `StripeCreatePortalSession`,
 * the same way the other operations in this package do.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.users.adapter.StripeCreatePortalSessionMutation_ResponseAdapter
import co.mellaren.apollo.users.selections.StripeCreatePortalSessionMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class StripeCreatePortalSessionMutation : com.apollographql.apollo3.api.Mutation<StripeCreatePortalSessionMutation.Data> {
    /**
     * The class has no properties to compare, so equality rests on the runtime class alone: any
     * two instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == StripeCreatePortalSessionMutation::class
    }

    /**
     * Hashing the class object keeps `hashCode` consistent with `equals`, since every equal
     * instance returns the same value.
     */
    override fun hashCode(): Int {
        return StripeCreatePortalSessionMutation::class.hashCode()
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> =
        StripeCreatePortalSessionMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", Mutation.type).selections(StripeCreatePortalSessionMutationSelections.root).build()

    /**
     * The operation document declares no variables, so the writer is left untouched.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // nothing to serialize
    }

    /**
     * A reply such as {"stripeCreatePortalSession":{"sessionUrl":"…"}} becomes
     * Data(StripeCreatePortalSession(sessionUrl)).
     */
    data class Data(val stripeCreatePortalSession: StripeCreatePortalSession) : com.apollographql.apollo3.api.Mutation.Data

    data class StripeCreatePortalSession(
        val sessionUrl: String
    )

    companion object {
        const val OPERATION_DOCUMENT =
                "mutation StripeCreatePortalSession { stripeCreatePortalSession { sessionUrl } }"
        const val OPERATION_ID =
                "9d030b6e84374c365dce59c090051ceec56576ba5038e72660044f8ea4b5c72e"
        const val OPERATION_NAME = "StripeCreatePortalSession"
    }
}
