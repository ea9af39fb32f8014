/*
 * Describes a GraphQL mutation that removes VIP standing from one huddle member and returns a
 * nullable status. Identification goes through document(), id() and name(). The outgoing userId is
 * written by serializeVariables, while adapter() together with the selections in rootField() turns
 * the server's data object into Data.
 */
package co.mellaren.apollo.huddles

import co.mellaren.apollo.huddles.adapter.UnmarkHuddleMemberAsVipMutation_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.UnmarkHuddleMemberAsVipMutation_VariablesAdapter
import co.mellaren.apollo.huddles.selections.UnmarkHuddleMemberAsVipMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.Status

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * userId is typed Any, while the operation expects a non-null UUID, so callers must pass a value
 * the custom scalar adapters can encode.
 */
data class UnmarkHuddleMemberAsVipMutation(val userId: Any) : com.apollographql.apollo3.api.Mutation<UnmarkHuddleMemberAsVipMutation.Data> {

  companion object {
    /**
     * Keep this text matching the selections and response adapter, since all three describe the
     * same single status field.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation UnmarkHuddleMemberAsVip(\$userId: UUID!) { unmarkHuddleMemberAsVip(userId: \$userId) { status } }"

    const val OPERATION_ID: String =
        "8c11f0a45fb629ef1ba24136b72c69e8cc5112c5e61509ac115d54b22e770474"

    const val OPERATION_NAME: String = "UnmarkHuddleMemberAsVip"
  }

  override fun adapter(): Adapter<Data> {
    return UnmarkHuddleMemberAsVipMutation_ResponseAdapter.Data.obj()
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Mutation.type).selections(UnmarkHuddleMemberAsVipMutationSelections.root).build()
  }

  /**
   * This passes the whole instance, so the adapter reads userId directly from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnmarkHuddleMemberAsVipMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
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
    val unmarkHuddleMemberAsVip: UnmarkHuddleMemberAsVip
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * A null status still yields a Data object, because only this inner field is optional.
   */
  data class UnmarkHuddleMemberAsVip(
    val status: Status?
  )
}
