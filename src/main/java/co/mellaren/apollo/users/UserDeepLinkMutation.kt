/*
 * Describes a GraphQL mutation that takes a user id and returns a single string field,
 * userDeepLink. The generated variables adapter writes the userId variable, and the response
 * adapter reads the reply into Data. The companion supplies the query text, id and name that the
 * interface methods return.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.users.adapter.UserDeepLinkMutation_ResponseAdapter
import co.mellaren.apollo.users.adapter.UserDeepLinkMutation_VariablesAdapter
import co.mellaren.apollo.users.selections.UserDeepLinkMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * userId feeds the required UUID! argument, so it has no default and no Optional wrapper, and it
 * is held as Any.
 */
data class UserDeepLinkMutation(
  val userId: Any
) : com.apollographql.apollo3.api.Mutation<UserDeepLinkMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserDeepLinkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UserDeepLinkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = Mutation.type
  )
      .selections(selections = UserDeepLinkMutationSelections.root)
      .build()

  /**
   * Data holds userDeepLink as a plain String because the document selects no sub-fields of it.
   */
  data class Data(
    val userDeepLink: String
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_DOCUMENT: String =
        "mutation UserDeepLink(\$userId: UUID!) { userDeepLink(userId: \$userId) }"

    const val OPERATION_ID: String =
        "4b30b67f1dc44c2c3e62c97cacfd55d5d1074183de3eb99302a28d56405d0bbb"

    const val OPERATION_NAME: String = "UserDeepLink"
  }
}
