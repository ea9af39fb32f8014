package co.mellaren.apollo.onboarding

import co.mellaren.apollo.onboarding.adapter.AddSettingsWhileOnboardingMutation_ResponseAdapter
import co.mellaren.apollo.onboarding.adapter.AddSettingsWhileOnboardingMutation_VariablesAdapter
import co.mellaren.apollo.onboarding.selections.AddSettingsWhileOnboardingMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.OnboardingStep
import h0.c.a.d.Adapter
import h0.c.a.d.CustomScalarAdapters
import h0.c.a.d.Optional
import h0.c.a.d.e0_2
import h0.c.a.d.l
import h0.c.a.d.obj
import h0.c.a.d.r0.JsonWriter

/**
 * Every variable defaults to Optional.Absent, so a caller passes only the settings it sets and
 * leaves the rest Absent for the variables adapter.
 */
data class AddSettingsWhileOnboardingMutation(
    val hasNotify: Optional<Boolean> = Optional.Absent,
    val notifyVideoComments: Optional<Boolean> = Optional.Absent,
    val notifyFollows: Optional<Boolean> = Optional.Absent,
    val notifyLikes: Optional<Boolean> = Optional.Absent,
    val notifyMessages: Optional<Boolean> = Optional.Absent,
    val notifyToken: Optional<String> = Optional.Absent,
    val onboardingStep: Optional<OnboardingStep> = Optional.Absent
) : e0_2<AddSettingsWhileOnboardingMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AddSettingsWhileOnboardingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = AddSettingsWhileOnboardingMutation_ResponseAdapter.Data.obj()

    // Root "data" field: no alias, no conditions, no arguments.
    override fun rootField(): l = l(
        "data",
        Mutation.type,
        null,
        emptyList(),
        emptyList(),
        AddSettingsWhileOnboardingMutationSelections.root
    )

    data class Data(val updateSettings: UpdateSettings) :
        e0_2.a

    data class UpdateSettings(
        val id: Any,
        val onboardingStep: OnboardingStep?,
        val settings: Settings
    )

    /**
     * The flags are non-null even though every variable is optional: the response returns the full
     * settings, not just the ones that were sent.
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
         * Each variable here is nullable, and the selection set must match Data, UpdateSettings
         * and Settings field for field, since the response adapter reads that shape.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation AddSettingsWhileOnboarding(\$hasNotify: Boolean, \$notifyVideoComments: Boolean, \$notifyFollows: Boolean, \$notifyLikes: Boolean, \$notifyMessages: Boolean, \$notifyToken: String, \$onboardingStep: OnboardingStep) { updateSettings(hasNotify: \$hasNotify, notifyVideoComments: \$notifyVideoComments, notifyFollows: \$notifyFollows, notifyLikes: \$notifyLikes, notifyMessages: \$notifyMessages, notifyToken: \$notifyToken, onboardingStep: \$onboardingStep) { id onboardingStep settings { hasNotify notifyVideoComments notifyFollows notifyLikes notifyMessages notifyToken } } }"

        /**
         * Returned by id() alongside this document, so it changes with any edit to
         * OPERATION_DOCUMENT.
         */
        const val OPERATION_ID: String =
            "c685d98adc9039ebf3cef622cfd69eed9e700de0bed33adbbb94742abbe8e27e"

        const val OPERATION_NAME: String = "AddSettingsWhileOnboarding"
    }
}
