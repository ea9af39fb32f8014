/*
 * Describes the variable-free GenerateGetstreamToken mutation for the Apollo runtime. It supplies
 * the operation text, name and identifier, writes no variables, and decodes replies through the
 * generated response adapter into Data holding a token and its expiry. With no variables, every
 * instance represents the same request, which is why equality and hashing depend only on the
 * class.
 */
package co.mellaren.apollo

import co.mellaren.apollo.adapter.GenerateGetstreamTokenMutation_ResponseAdapter
import co.mellaren.apollo.selections.GenerateGetstreamTokenMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import co.mellaren.apollo.type.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class GenerateGetstreamTokenMutation : com.apollographql.apollo3.api.Mutation<GenerateGetstreamTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The operation declares no variables, so nothing is written to the JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // no variables
  }

  /**
   * Any two instances compare equal because they carry no fields, which stands in for the equality
   * a data class would provide.
   */
  override fun equals(other: Any?) = other != null && other::class == GenerateGetstreamTokenMutation::class

  /**
   * Uses the class hash so it agrees with equals: equal instances share one hash code.
   */
  override fun hashCode() = GenerateGetstreamTokenMutation::class.hashCode()

  override fun adapter(): Adapter<Data> =
      GenerateGetstreamTokenMutation_ResponseAdapter.Data.obj()

  /**
   * The child selections must stay aligned with the two fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.mellaren.apollo.type.Mutation.type
  )
  .selections(selections = GenerateGetstreamTokenMutationSelections.root)
  .build()

  public companion object {
    public const val OPERATION_DOCUMENT: String =
        "mutation GenerateGetstreamToken { generateGetstreamToken { accessTokenExpiresAt getstreamToken } }"

    public const val OPERATION_ID: String =
        "0476cde0d3dda30e9de733dbcc69498fef190ed4955fd5771d07b4fce5545a26"

    public const val OPERATION_NAME: String = "GenerateGetstreamToken"
  }

  public data class Data(
    public val generateGetstreamToken: GenerateGetstreamToken
  ) : com.apollographql.apollo3.api.Mutation.Data

  public data class GenerateGetstreamToken(
    public val accessTokenExpiresAt: Any,
    public val getstreamToken: String
  )
}
