/*
 * Describes the GraphQL mutation markActivitiesAsSeen, which takes no variables, for the Apollo
 * Kotlin runtime. The companion constants supply the operation's fixed id, name and document text.
 * rootField ties the Mutation type to the generated selection set, and adapter hands response
 * parsing to MarkActivitiesAsSeenMutation_ResponseAdapter.Data. The whole result is a single
 * Status value wrapped in Data.
 */
package co.mellaren.apollo.activities

import co.mellaren.apollo.activities.adapter.MarkActivitiesAsSeenMutation_ResponseAdapter
import co.mellaren.apollo.activities.selections.MarkActivitiesAsSeenMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.Status
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class MarkActivitiesAsSeenMutation : com.apollographql.apollo3.api.Mutation<MarkActivitiesAsSeenMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", Mutation.type).selections(MarkActivitiesAsSeenMutationSelections.root).build()
    }

    override fun document(): String = OPERATION_DOCUMENT

    // The operation takes no variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * obj() wraps the Data adapter so that it reads and writes the braces of the surrounding JSON
     * object around the field reads.
     */
    override fun adapter(): Adapter<Data> =
        MarkActivitiesAsSeenMutation_ResponseAdapter.Data.obj()

    /**
     * With no variables to compare, any two instances are equal. hashCode uses the class hash so
     * that equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == MarkActivitiesAsSeenMutation::class

    override fun hashCode(): Int = MarkActivitiesAsSeenMutation::class.hashCode()

    data class Data(val markActivitiesAsSeen: Status) : com.apollographql.apollo3.api.Mutation.Data

    companion object {
        const val OPERATION_ID: String =
            "4f1a476df97fea55bde362278e57959c8b64380aa6d13567589f44317423a07e"

        const val OPERATION_NAME: String = "MarkActivitiesAsSeen"

        const val OPERATION_DOCUMENT: String =
            "mutation MarkActivitiesAsSeen { markActivitiesAsSeen }"
    }
}
