/*
 * Describes the GetUploadUrl GraphQL mutation for the Apollo Kotlin runtime. An instance carries
 * the md5, size and type arguments, and serializeVariables hands the instance to the generated
 * variables adapter, which writes them as JSON for the document's placeholders. adapter() supplies
 * the generated response adapter that parses the reply into Data. rootField() ties that reply to
 * the Mutation root type through the generated selections.
 */
package co.mellaren.apollo

import co.mellaren.apollo.adapter.GetUploadUrlMutation_ResponseAdapter
import co.mellaren.apollo.adapter.GetUploadUrlMutation_VariablesAdapter
import co.mellaren.apollo.selections.GetUploadUrlMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.UploadType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetUploadUrlMutation(
  val md5: String,
  val size: Int,
  val type: UploadType
) : com.apollographql.apollo3.api.Mutation<GetUploadUrlMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetUploadUrlMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetUploadUrlMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  )
  .selections(selections = GetUploadUrlMutationSelections.root)
  .build()
  
  /**
   * The mutation's whole result is the single getUploadUrl string.
   */
  data class Data(
    val getUploadUrl: String
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "c3e1ccea29e3f78f1fd166b2d0c401593064a65d918f87b5a3b724254d3e738f"

    /**
     * All three variables are declared non-null (!) here, which matches the constructor taking
     * non-nullable md5, size and type.
     */
    const val OPERATION_DOCUMENT: String =
      "mutation GetUploadUrl(\$md5: String!, \$size: Int!, \$type: UploadType!) { getUploadUrl(md5: \$md5, size: \$size, type: \$type) }"

    const val OPERATION_NAME: String = "GetUploadUrl"
  }
}
