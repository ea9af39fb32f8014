/*
 * Describes a GraphQL mutation that lifts a user's ban from a huddle, identified by creator and
 * user ids, and reads back a nullable status. Variables go out through the variables adapter. The
 * response adapter returned by adapter() builds Data around UnbanUserFromHuddle.
 */
package co.mellaren.apollo.huddles

import co.mellaren.apollo.huddles.adapter.UnbanUserFromHuddleMutation_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.UnbanUserFromHuddleMutation_VariablesAdapter
import co.mellaren.apollo.huddles.selections.UnbanUserFromHuddleMutationSelections
import co.mellaren.apollo.type.Status

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import co.mellaren.apollo.type.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both ids are UUID! in the document and both are typed Any, so the compiler cannot catch them if
 * they are passed in swapped order. Named arguments keep creatorId and userId apart.
 */
data class UnbanUserFromHuddleMutation(
  val creatorId: Any,
  val userId: Any
) : com.apollographql.apollo3.api.Mutation<UnbanUserFromHuddleMutation.Data> {
  /**
   * id() returns a fixed identifier that the Apollo client can send in place of the document text.
   * It stays the same whatever the variable values are.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", co.mellaren.apollo.type.Mutation.type)
          .selections(UnbanUserFromHuddleMutationSelections.root)
          .build()

  override fun adapter(): Adapter<Data> = UnbanUserFromHuddleMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnbanUserFromHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val unbanUserFromHuddle: UnbanUserFromHuddle
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class UnbanUserFromHuddle(
    val status: Status?
  )

  companion object {
    const val OPERATION_ID: String = "d9932519142f1e5f9bc4c5590c72207302877ae4589f33c8fdb92d3254c8ce86"

    const val OPERATION_DOCUMENT: String =
        "mutation UnbanUserFromHuddle(${'$'}creatorId: UUID!, ${'$'}userId: UUID!) { unbanUserFromHuddle(creatorId: ${'$'}creatorId, userId: ${'$'}userId) { status } }"

    const val OPERATION_NAME: String = "UnbanUserFromHuddle"
  }
}
