/*
 * Describes a GraphQL mutation that tells the server a given video has been shown, sending only
 * its id and reading back a Status value. The Apollo runtime takes the document and id from the
 * companion constants, writes videoId through the variables adapter, and parses the reply into
 * Data through the response adapter.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.videos.adapter.MarkVideoAsShownMutation_ResponseAdapter
import co.mellaren.apollo.videos.adapter.MarkVideoAsShownMutation_VariablesAdapter
import co.mellaren.apollo.videos.selections.MarkVideoAsShownMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * videoId is typed Any because the document declares it as the UUID! custom scalar. It has no
 * default, so every instance must carry one.
 */
data class MarkVideoAsShownMutation(
        val videoId: Any
) : com.apollographql.apollo3.api.Mutation<MarkVideoAsShownMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = MarkVideoAsShownMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        MarkVideoAsShownMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
            "data",
            Mutation.type
    ).selections(MarkVideoAsShownMutationSelections.root).build()

    data class Data(
            val markVideoAsShown: Status
    ) : com.apollographql.apollo3.api.Mutation.Data

    companion object {
        const val OPERATION_ID: String =
                "32c455dd64b7df6aa570261d55797599cbaf48e48b88265c3f9a36033f686287"

        /**
         * The mutation selects no subfields, so markVideoAsShown must return a scalar or enum
         * value, which the response adapter maps to Status.
         */
        const val OPERATION_DOCUMENT: String =
                "mutation MarkVideoAsShown(\$videoId: UUID!) { markVideoAsShown(videoId: \$videoId) }"

        const val OPERATION_NAME: String = "MarkVideoAsShown"
    }
}
