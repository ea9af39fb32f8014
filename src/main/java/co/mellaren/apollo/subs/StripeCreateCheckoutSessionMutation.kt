/*
 * Describes one GraphQL mutation in the form the Apollo Kotlin runtime uses: it sends a Stripe
 * price id and reads back a checkout session URL. The runtime takes the document text, name and id
 * from the companion constants. It writes the single variable through the variables adapter and
 * parses the reply into Data with the response adapter. The selections describe the same fields,
 * so the document, adapters and selections must stay in agreement.
 */
package co.mellaren.apollo.subs

import co.mellaren.apollo.subs.adapter.StripeCreateCheckoutSessionMutation_ResponseAdapter
import co.mellaren.apollo.subs.adapter.StripeCreateCheckoutSessionMutation_VariablesAdapter
import co.mellaren.apollo.subs.selections.StripeCreateCheckoutSessionMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import co.mellaren.apollo.type.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class StripeCreateCheckoutSessionMutation(
  public val stripePriceId: String
) : com.apollographql.apollo3.api.Mutation<StripeCreateCheckoutSessionMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes stripePriceId as the non-null String variable that the document declares; nothing
    // here checks its value.
    StripeCreateCheckoutSessionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the reply is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = StripeCreateCheckoutSessionMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type, with its children taken
   * from the selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.mellaren.apollo.type.Mutation.type
  )
  .selections(selections = StripeCreateCheckoutSessionMutationSelections.root)
  .build()

  public data class Data(
    public val stripeCreateCheckoutSession: StripeCreateCheckoutSession
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * sessionUrl is non-null, matching the String field selected in the document.
   */
  public data class StripeCreateCheckoutSession(
    public val sessionUrl: String
  )

  public companion object {
    public const val OPERATION_NAME: String = "StripeCreateCheckoutSessionMutation"

    public const val OPERATION_ID: String =
        "fbea84e4ee2bcc8335dc921bc6afe14eb9ab71274c62418e5a6c99b217d775db"

    public const val OPERATION_DOCUMENT: String =
        "mutation StripeCreateCheckoutSessionMutation(\$stripePriceId: String!) { stripeCreateCheckoutSession(stripePriceId: \$stripePriceId) { sessionUrl } }"
  }
}
