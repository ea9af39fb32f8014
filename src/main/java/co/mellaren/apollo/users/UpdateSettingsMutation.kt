/*
 * Describes one GraphQL mutation that updates notification settings and returns the stored
 * settings. The constructor holds the six optional variables, and serializeVariables hands them to
 * the generated variables adapter. document(), id() and name() return the companion's constants.
 * adapter() builds the parser that turns the response into Data, which wraps UpdateSettings and
 * its Settings. rootField() describes the same response shape as a compiled field tree built from
 * the generated selections.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.users.adapter.UpdateSettingsMutation_ResponseAdapter
import co.mellaren.apollo.users.adapter.UpdateSettingsMutation_VariablesAdapter
import co.mellaren.apollo.users.selections.UpdateSettingsMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each variable defaults to Optional.Absent, which is distinct from Optional.Present(null): Absent
 * means the variable is not supplied, while Present(null) passes an explicit null to the nullable
 * argument.
 */
data class UpdateSettingsMutation(
    val hasNotify: Optional<Boolean?> = Optional.Absent,
    val notifyVideoComments: Optional<Boolean?> = Optional.Absent,
    val notifyFollows: Optional<Boolean?> = Optional.Absent,
    val notifyLikes: Optional<Boolean?> = Optional.Absent,
    val notifyMessages: Optional<Boolean?> = Optional.Absent,
    val notifyToken: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<UpdateSettingsMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateSettingsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the response as a JSON object and
   * builds Data from its fields.
   */
  override fun adapter(): Adapter<Data> = UpdateSettingsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = Mutation.type
  )
      .selections(selections = UpdateSettingsMutationSelections.root)
      .build()

  data class Data(
    val updateSettings: UpdateSettings
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class UpdateSettings(
    val id: Any,
    val settings: Settings
  )

  /**
   * The returned flags are typed non-null while notifyToken stays nullable, even though every
   * input variable is nullable; these fields match the fields the document selects under settings.
   */
  data class Settings(
    val hasNotify: Boolean,
    val notifyVideoComments: Boolean,
    val notifyFollows: Boolean,
    val notifyLikes: Boolean,
    val notifyMessages: Boolean,
    val notifyToken: String?
  )

  companion object {
    /**
     * The query text has to stay in step with the Data, UpdateSettings and Settings classes and
     * with the generated adapters and selections. Adding or removing a selected field here without
     * changing them leaves the response shape and the parser out of sync.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation UpdateSettings(\$hasNotify: Boolean, \$notifyVideoComments: Boolean, \$notifyFollows: Boolean, \$notifyLikes: Boolean, \$notifyMessages: Boolean, \$notifyToken: String) { updateSettings(hasNotify: \$hasNotify, " +
        "notifyVideoComments: \$notifyVideoComments, notifyFollows: " +
        "\$notifyFollows, notifyLikes: \$notifyLikes, notifyMessages: " +
        "\$notifyMessages, notifyToken: \$notifyToken) { id " +
        "settings { hasNotify notifyVideoComments " +
        "notifyFollows notifyLikes notifyMessages " +
        "notifyToken } } }"

    const val OPERATION_ID: String =
        "91097e4da74330e21b45e194a8c4c00260dec3a2500ff6914517e3047ae70ded"

    const val OPERATION_NAME: String = "UpdateSettings"
  }
}
