/*
 * Describes a GraphQL mutation that removes co-creator standing from one huddle member, given by
 * userId, and reads back only a status. A client identifies the request through document(), id()
 * or name(), writes userId with serializeVariables, and decodes the reply into Data using
 * adapter() guided by rootField().
 */
package co.mellaren.apollo.huddles

import co.mellaren.apollo.huddles.adapter.UnmarkHuddleMemberAsCoCreatorMutation_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.UnmarkHuddleMemberAsCoCreatorMutation_VariablesAdapter
import co.mellaren.apollo.huddles.selections.UnmarkHuddleMemberAsCoCreatorMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.Status

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The schema declares userId as a non-null UUID, but the Kotlin type is Any, so whatever value is
 * passed must be one the variables adapter can write.
 */
data class UnmarkHuddleMemberAsCoCreatorMutation(val userId: Any) : com.apollographql.apollo3.api.Mutation<UnmarkHuddleMemberAsCoCreatorMutation.Data> {

  companion object {
    /**
     * The escaped dollar signs keep Kotlin from treating $userId as string interpolation, so the
     * literal GraphQL variable reaches the server.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation UnmarkHuddleMemberAsCoCreator(\$userId: UUID!) { unmarkHuddleMemberAsCoCreator(userId: \$userId) { status } }"

    const val OPERATION_ID: String =
        "53f4b2d15fbe6c5d1d634edf3c6fb6c9fc2e9df959ae32b36e3be81ad7044d42"

    const val OPERATION_NAME: String = "UnmarkHuddleMemberAsCoCreator"
  }

  override fun adapter(): Adapter<Data> {
    return UnmarkHuddleMemberAsCoCreatorMutation_ResponseAdapter.Data.obj()
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Mutation.type).selections(UnmarkHuddleMemberAsCoCreatorMutationSelections.root).build()
  }

  /**
   * userId is written with the supplied custom scalar adapters, which carry the UUID mapping.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnmarkHuddleMemberAsCoCreatorMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun id(): String {
    return OPERATION_ID
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  data class Data(
    val unmarkHuddleMemberAsCoCreator: UnmarkHuddleMemberAsCoCreator
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * status is nullable even though the enclosing Data field is required, so callers must handle a
   * reply with no status.
   */
  data class UnmarkHuddleMemberAsCoCreator(
    val status: Status?
  )
}
