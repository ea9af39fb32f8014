/*
 * Sends a one-argument mutation that joins the huddle of the creator named by creatorId and reads
 * back only a status. Variables go out through the generated variables adapter, and adapter()
 * parses the reply into Data wrapping a JoinHuddle.
 */
package co.mellaren.apollo.huddles

import co.mellaren.apollo.huddles.adapter.JoinHuddleMutation_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.JoinHuddleMutation_VariablesAdapter
import co.mellaren.apollo.huddles.selections.JoinHuddleMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.Status

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class JoinHuddleMutation(
    val creatorId: Any
) : com.apollographql.apollo3.api.Mutation<JoinHuddleMutation.Data> {
    data class Data(
        val joinHuddle: JoinHuddle
    ) : com.apollographql.apollo3.api.Mutation.Data
    override fun adapter(): Adapter<Data> = JoinHuddleMutation_ResponseAdapter.Data.obj()
    // Root "data" field with no alias, conditions or arguments
    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(JoinHuddleMutationSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = JoinHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * status is nullable, so callers need a branch for null alongside the Status values.
     */
    data class JoinHuddle(
        val status: Status?
    )

    companion object {
        /**
         * UUID! makes creatorId a required variable, matching the constructor parameter that has
         * no default or Optional wrapper.
         */
        const val OPERATION_DOCUMENT: String = "mutation JoinHuddle(\$creatorId: UUID!) { joinHuddle(creatorId: \$creatorId) { status } }"

        const val OPERATION_ID: String = "1923167e02770f9af26c4b2744e96d06fc056d43d9d03b80bcf5ee91ac657bb1"

        const val OPERATION_NAME: String = "JoinHuddle"
    }
}
