/*
 * Describes a GraphQL mutation that deletes a huddle and reads back only a status, and its request
 * carries no arguments or variables. Apollo sends it using name, id and document. It parses the
 * reply with the response adapter and rootField into Data, which wraps the deleteHuddle result.
 */
package co.mellaren.apollo.huddles

import co.mellaren.apollo.huddles.adapter.DeleteHuddleMutation_ResponseAdapter
import co.mellaren.apollo.huddles.selections.DeleteHuddleMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.Status
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Deletes a user’s huddle.
 */
class DeleteHuddleMutation : com.apollographql.apollo3.api.Mutation<DeleteHuddleMutation.Data> {
  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Nothing to write, since the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = DeleteHuddleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  )
  .selections(selections = DeleteHuddleMutationSelections.root)
  .build()

  /**
   * Compares by class alone, because every instance sends an identical request.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val deleteHuddle: DeleteHuddle
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * status is nullable, so a reply may hold a deleteHuddle object with no status and callers must
   * handle null.
   */
  data class DeleteHuddle(
    val status: Status?
  )

  companion object {
    const val OPERATION_ID: String = "f76f704ada4d17e69f066c8bfc51dd7b967f41ec04b8a2e909b740cb05e611a4"

    const val OPERATION_NAME: String = "DeleteHuddle"

    /**
     * Selects only status, so nothing else about the huddle comes back.
     */
    const val OPERATION_DOCUMENT: String = "mutation DeleteHuddle { deleteHuddle { status } }"
  }
}
