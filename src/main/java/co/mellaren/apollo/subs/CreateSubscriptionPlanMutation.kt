/*
 * Describes one GraphQL mutation that creates a subscription plan from an amount and a
 * description, for the Apollo Kotlin runtime. The runtime sends OPERATION_DOCUMENT with the
 * variables written by the variables adapter. It then reads the JSON reply through the response
 * adapter into the nested Data, CreateSubscriptionPlan and Subscription classes. rootField ties
 * the selections to the Mutation type so the result can be matched field by field.
 */
package co.mellaren.apollo.subs

import co.mellaren.apollo.subs.adapter.CreateSubscriptionPlanMutation_ResponseAdapter
import co.mellaren.apollo.subs.adapter.CreateSubscriptionPlanMutation_VariablesAdapter
import co.mellaren.apollo.subs.selections.CreateSubscriptionPlanMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import co.mellaren.apollo.type.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateSubscriptionPlanMutation(
  val amount: Int,
  val description: String
) : com.apollographql.apollo3.api.Mutation<CreateSubscriptionPlanMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passing this lets the adapter read amount and description straight from the data class
    // properties.
    CreateSubscriptionPlanMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the adapter so it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateSubscriptionPlanMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.mellaren.apollo.type.Mutation.type
  )
  .selections(selections = CreateSubscriptionPlanMutationSelections.root)
  .build()

  data class Data(
    val createSubscriptionPlan: CreateSubscriptionPlan
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class CreateSubscriptionPlan(
    val subscription: Subscription
  )

  /**
   * Only stripePriceId may be null, and id is typed Any, so callers must cast it.
   */
  data class Subscription(
    val stripePriceId: String?,
    val id: Any,
    val description: String,
    val amount: Int,
    val priceAmount: Int
  )

  companion object {
    const val OPERATION_ID: String = "b393943c29be32798722143ad5e48e1b4bfcf82028127a4eb1e2e2419975b199"

    const val OPERATION_NAME: String = "createSubscriptionPlan"

    /**
     * The ${'$'} sequence puts a literal dollar sign in the text, so Kotlin does not read $amount
     * as a string template.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation createSubscriptionPlan(${'$'}amount: Int!, ${'$'}description: String!) { createSubscriptionPlan(amount: ${'$'}amount, description: ${'$'}description) { subscription { stripePriceId id description amount priceAmount } } }"
  }
}
