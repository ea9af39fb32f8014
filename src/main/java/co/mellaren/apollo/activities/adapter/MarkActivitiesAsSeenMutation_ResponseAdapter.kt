/*
 * Converts the JSON payload of MarkActivitiesAsSeenMutation to and from its Data class, reading
 * and writing the single markActivitiesAsSeen field through Status_ResponseAdapter. fromJson
 * expects the reader to be positioned inside the data object already, which obj() in the operation
 * class arranges.
 */
package co.mellaren.apollo.activities.adapter

import co.mellaren.apollo.activities.MarkActivitiesAsSeenMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MarkActivitiesAsSeenMutation_ResponseAdapter {
    object Data : Adapter<MarkActivitiesAsSeenMutation.Data> {
        /**
         * selectName returns a name's index in this list, so position 0 is markActivitiesAsSeen
         * and the loop tests only for 0.
         */
        val RESPONSE_NAMES: List<String> = listOf("markActivitiesAsSeen")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): MarkActivitiesAsSeenMutation.Data {
            var _markActivitiesAsSeen: Status? = null
            // The loop reads while selectName returns 0. If the key appears more than once, the last value
            // wins.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                _markActivitiesAsSeen = Status_ResponseAdapter.fromJson(reader, customScalarAdapters)
            }

            // The !! throws a NullPointerException if the response carried no markActivitiesAsSeen
            // key.
            return MarkActivitiesAsSeenMutation.Data(
                markActivitiesAsSeen = _markActivitiesAsSeen!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MarkActivitiesAsSeenMutation.Data
        ) {
            writer.name("markActivitiesAsSeen")
            Status_ResponseAdapter.toJson(writer, customScalarAdapters, value.markActivitiesAsSeen)
        }
    }
}
