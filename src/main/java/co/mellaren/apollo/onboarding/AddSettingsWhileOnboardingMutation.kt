/*
 * Defines the GraphQL mutation that sends up to seven optional notification and onboarding-step
 * values to `updateSettings` and reads back the saved settings. Apollo takes the query text, name
 * and id from the companion constants. It writes the constructor properties as variables through
 * the generated variables adapter, then parses the response through the response adapter into
 * `Data`, `UpdateSettings` and `Settings`.
 */
package co.mellaren.apollo.onboarding

import co.mellaren.apollo.onboarding.adapter.AddSettingsWhileOnboardingMutation_ResponseAdapter
import co.mellaren.apollo.onboarding.adapter.AddSettingsWhileOnboardingMutation_VariablesAdapter
import co.mellaren.apollo.onboarding.selections.AddSettingsWhileOnboardingMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.OnboardingStep
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each variable defaults to `Optional.Absent`, which in Apollo leaves it out of the request, while
 * `Optional.Present(null)` sends an explicit null, so callers can set only the fields they want to
 * change.
 */
data class AddSettingsWhileOnboardingMutation(
    val hasNotify: Optional<Boolean?> = Optional.Absent,
    val notifyVideoComments: Optional<Boolean?> = Optional.Absent,
    val notifyFollows: Optional<Boolean?> = Optional.Absent,
    val notifyLikes: Optional<Boolean?> = Optional.Absent,
    val notifyMessages: Optional<Boolean?> = Optional.Absent,
    val notifyToken: Optional<String?> = Optional.Absent,
    val onboardingStep: Optional<OnboardingStep?> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<AddSettingsWhileOnboardingMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AddSettingsWhileOnboardingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * `obj()` wraps the generated `Data` adapter so it reads a whole JSON object for the root
     * `data` field.
     */
    override fun adapter(): Adapter<Data> = AddSettingsWhileOnboardingMutation_ResponseAdapter.Data.obj()

    // Root "data" field: no alias, no conditions, no arguments.
    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(AddSettingsWhileOnboardingMutationSelections.root).build()

    /**
     * `updateSettings` is non-null, so a response without it cannot be parsed into `Data`.
     */
    data class Data(val updateSettings: UpdateSettings) :
        com.apollographql.apollo3.api.Mutation.Data

    data class UpdateSettings(
        val id: Any,
        val onboardingStep: OnboardingStep?,
        val settings: Settings
    )

    /**
     * The response types make every flag non-null even though the matching variables are nullable;
     * only `notifyToken` may come back null.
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
         * The variable names and types here must stay in step with the constructor properties, the
         * variables adapter and the selections used by `rootField`.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation AddSettingsWhileOnboarding(\$hasNotify: Boolean, \$notifyVideoComments: Boolean, \$notifyFollows: Boolean, \$notifyLikes: Boolean, \$notifyMessages: Boolean, \$notifyToken: String, \$onboardingStep: OnboardingStep) { updateSettings(hasNotify: \$hasNotify, notifyVideoComments: \$notifyVideoComments, notifyFollows: \$notifyFollows, notifyLikes: \$notifyLikes, notifyMessages: \$notifyMessages, notifyToken: \$notifyToken, onboardingStep: \$onboardingStep) { id onboardingStep settings { hasNotify notifyVideoComments notifyFollows notifyLikes notifyMessages notifyToken } } }"

        const val OPERATION_ID: String =
            "c685d98adc9039ebf3cef622cfd69eed9e700de0bed33adbbb94742abbe8e27e"

        const val OPERATION_NAME: String = "AddSettingsWhileOnboarding"
    }
}
