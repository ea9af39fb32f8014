/*
 * Describes the GraphQL mutation that asks the server for a subscription deep link for one
 * creator, in the form the Apollo Kotlin runtime uses. The creator id is sent as the document's
 * UUID! variable through the variables adapter. The response adapter parses the reply into Data,
 * which holds a single String and no nested object.
 */
package co.mellaren.apollo.subs

import co.mellaren.apollo.subs.adapter.SubscriptionDeepLinkMutation_ResponseAdapter
import co.mellaren.apollo.subs.adapter.SubscriptionDeepLinkMutation_VariablesAdapter
import co.mellaren.apollo.subs.selections.SubscriptionDeepLinkMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import co.mellaren.apollo.type.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * creatorId is typed Any because the document declares it as the UUID scalar. How it is written
 * depends on the variables adapter and the custom scalar adapters passed to serializeVariables.
 */
public data class SubscriptionDeepLinkMutation(
  public val creatorId: Any
) : com.apollographql.apollo3.api.Mutation<SubscriptionDeepLinkMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SubscriptionDeepLinkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SubscriptionDeepLinkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.mellaren.apollo.type.Mutation.type
  )
  .selections(selections = SubscriptionDeepLinkMutationSelections.root)
  .build()

  public data class Data(
    public val subscriptionDeepLink: String
  ) : com.apollographql.apollo3.api.Mutation.Data

  public companion object {
    /**
     * Matches the operation name declared in OPERATION_DOCUMENT, not the class name.
     */
    public const val OPERATION_NAME: String = "SubscriptionDeepLink"

    public const val OPERATION_ID: String =
        "5707779ec09628e02e1bc88d3ff31c2521dc0aa997628c7eafe623d1fc074629"

    public const val OPERATION_DOCUMENT: String =
        "mutation SubscriptionDeepLink(\$creatorId: UUID!) { subscriptionDeepLink(creatorId: \$creatorId) }"
  }
}
