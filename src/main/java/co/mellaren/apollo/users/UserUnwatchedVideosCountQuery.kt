/*
 * Defines a GraphQL query that fetches one user's id and newVideoCount for an optional userId.
 * Apollo reads id(), document() and name() to describe the request. serializeVariables hands the
 * whole query object to the variables adapter to write its fields as JSON. The response adapter
 * parses the reply into Data and User, and rootField links that result to the selections on the
 * schema's Query type.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.users.adapter.UserUnwatchedVideosCountQuery_ResponseAdapter
import co.mellaren.apollo.users.adapter.UserUnwatchedVideosCountQuery_VariablesAdapter
import co.mellaren.apollo.users.selections.UserUnwatchedVideosCountQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import co.mellaren.apollo.type.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UserUnwatchedVideosCountQuery(
  val userId: Optional<Any?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<UserUnwatchedVideosCountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserUnwatchedVideosCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      UserUnwatchedVideosCountQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" to match the top-level key of a GraphQL response, and its selections
   * come from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.mellaren.apollo.type.Query.type
  ).selections(UserUnwatchedVideosCountQuerySelections.root).build()

  data class Data(
    val user: User
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * id is typed Any because the schema's UUID scalar has no Kotlin mapping here.
   */
  data class User(
    val id: Any,
    val newVideoCount: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "73008bcecf806197dab2b7a251479a99c583393cfdbfe2f64b57849ac2824467"

    const val OPERATION_NAME: String = "UserUnwatchedVideosCount"

    /**
     * ${'$'} yields a literal dollar sign, since a bare $ would start a Kotlin string template.
     */
    const val OPERATION_DOCUMENT: String =
        "query UserUnwatchedVideosCount(${'$'}userId: UUID) { user(id: ${'$'}userId) { id newVideoCount } }"
  }
}
