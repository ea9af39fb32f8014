/*
 * Parses and writes the response of MyUnseenActivitiesCountQuery in two nested steps. Data reads
 * the myActivities object and delegates to MyActivities, which reads the unseenActivitiesCount Int
 * through IntAdapter. Each fromJson expects to be inside its object already. obj() adds the object
 * braces around the nested MyActivities, as it does around Data in the query class. toJson repeats
 * the same nesting on output, writing each name before its value.
 */
package co.mellaren.apollo.activities.adapter

import co.mellaren.apollo.activities.MyUnseenActivitiesCountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MyUnseenActivitiesCountQuery_ResponseAdapter {
    object Data : Adapter<MyUnseenActivitiesCountQuery.Data> {
        /**
         * Index 0 here is myActivities, the only index the loop accepts.
         */
        val RESPONSE_NAMES: List<String> = listOf("myActivities")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            MyUnseenActivitiesCountQuery.Data {
            var _myActivities: MyUnseenActivitiesCountQuery.MyActivities? = null
            // The loop stops once selectName returns anything but 0. On a repeated key, the later value
            // replaces the earlier one.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // obj() wraps MyActivities so that the braces of the nested JSON object are
                // consumed around its own field reads.
                _myActivities =
                    MyActivities.obj().fromJson(reader, customScalarAdapters)
            }

            // The !! throws a NullPointerException when myActivities was missing from the
            // response.
            return MyUnseenActivitiesCountQuery.Data(
                myActivities = _myActivities!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyUnseenActivitiesCountQuery.Data
        ) {
            writer.name("myActivities")
            MyActivities.obj().toJson(writer, customScalarAdapters,
                value.myActivities)
        }
    }

    object MyActivities : Adapter<MyUnseenActivitiesCountQuery.MyActivities> {
        val RESPONSE_NAMES: List<String> = listOf("unseenActivitiesCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            MyUnseenActivitiesCountQuery.MyActivities {
            var _unseenActivitiesCount: Int? = null
            // Same pattern as Data: the loop stops once selectName returns anything but 0, and a repeated
            // key keeps the last value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                _unseenActivitiesCount =
                    IntAdapter.fromJson(reader, customScalarAdapters)
            }

            // A missing unseenActivitiesCount fails here in the same way, so an absent count is
            // never turned into 0.
            return MyUnseenActivitiesCountQuery.MyActivities(
                unseenActivitiesCount = _unseenActivitiesCount!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyUnseenActivitiesCountQuery.MyActivities
        ) {
            writer.name("unseenActivitiesCount")
            IntAdapter.toJson(writer, customScalarAdapters,
                value.unseenActivitiesCount)
        }
    }
}
