/*
 * Defines the BanUserFromHuddle mutation. An instance holds the two ids, and serializeVariables
 * writes them through the variables adapter. The constant document, name and id identify the
 * operation, and adapter parses the reply into Data. rootField wraps the result's compiled
 * selections under a field named data. The reply carries only an optional status from
 * banUserFromHuddle.
 */
package co.mellaren.apollo.huddles

import co.mellaren.apollo.huddles.adapter.BanUserFromHuddleMutation_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.BanUserFromHuddleMutation_VariablesAdapter
import co.mellaren.apollo.huddles.selections.BanUserFromHuddleMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.Status
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class BanUserFromHuddleMutation(
  val creatorId: Any,
  val userId: Any,
) : com.apollographql.apollo3.api.Mutation<BanUserFromHuddleMutation.Data> {
  override fun adapter(): Adapter<Data> = BanUserFromHuddleMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(BanUserFromHuddleMutationSelections.root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BanUserFromHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val banUserFromHuddle: BanUserFromHuddle,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class BanUserFromHuddle(
    val status: Status?,
  )

  companion object {
    const val OPERATION_ID: String = "e0de5b034742ce7cccd44409b3109501eb400c27b77490e2d282c8283b8fea3e"

    const val OPERATION_NAME: String = "BanUserFromHuddle"

    const val OPERATION_DOCUMENT: String =
        "mutation BanUserFromHuddle(${'$'}creatorId: UUID!, ${'$'}userId: UUID!) { banUserFromHuddle(creatorId: ${'$'}creatorId, userId: ${'$'}userId) { status } }"
  }
}
