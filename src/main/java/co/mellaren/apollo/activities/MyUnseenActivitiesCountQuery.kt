/*
 * Describes the GraphQL query that fetches myActivities.unseenActivitiesCount and takes no
 * variables, built the same way as the mark-as-seen mutation. The companion constants supply the
 * id, name and document. rootField links the Query type to the generated selections, and adapter
 * parses responses through MyUnseenActivitiesCountQuery_ResponseAdapter.Data. The result nests as
 * Data holding MyActivities holding a non-null Int.
 */
package co.mellaren.apollo.activities

import co.mellaren.apollo.activities.adapter.MyUnseenActivitiesCountQuery_ResponseAdapter
import co.mellaren.apollo.activities.selections.MyUnseenActivitiesCountQuerySelections
import co.mellaren.apollo.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class MyUnseenActivitiesCountQuery : com.apollographql.apollo3.api.Query<MyUnseenActivitiesCountQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", Query.type).selections(MyUnseenActivitiesCountQuerySelections.root).build()
    }

    override fun document(): String = OPERATION_DOCUMENT

    // The operation takes no variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> =
        MyUnseenActivitiesCountQuery_ResponseAdapter.Data.obj()

    /**
     * Because there are no variables, every instance equals every other, and hashCode matches by
     * using the class hash.
     */
    override fun equals(other: Any?): Boolean = other != null &&
        other::class == MyUnseenActivitiesCountQuery::class

    override fun hashCode(): Int = MyUnseenActivitiesCountQuery::class.hashCode()

    data class Data(val myActivities: MyActivities) : com.apollographql.apollo3.api.Query.Data

    /**
     * Holds only the one selected field. The count is a non-null Int, so reading fails with a
     * NullPointerException when the response lacks it.
     */
    data class MyActivities(val unseenActivitiesCount: Int)

    companion object {
        const val OPERATION_ID: String =
            "65d937b0a1eafafd851245f6527b1df888da061150b2348c4b4028648bc95f62"

        const val OPERATION_NAME: String = "MyUnseenActivitiesCount"

        const val OPERATION_DOCUMENT: String =
            "query MyUnseenActivitiesCount { myActivities { unseenActivitiesCount } }"
    }
}
