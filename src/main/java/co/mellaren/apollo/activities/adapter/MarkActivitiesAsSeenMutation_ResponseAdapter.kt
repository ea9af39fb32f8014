package co.mellaren.apollo.activities.adapter

import co.mellaren.apollo.activities.MarkActivitiesAsSeenMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter

object MarkActivitiesAsSeenMutation_ResponseAdapter {
    object Data : h0.c.a.d.a<MarkActivitiesAsSeenMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("markActivitiesAsSeen")

        override fun fromJson(
            reader: h0.c.a.d.r0.d,
            customScalarAdapters: h0.c.a.d.u,
        ): MarkActivitiesAsSeenMutation.Data {
            var _markActivitiesAsSeen: Status? = null
            // The loop reads while H0 returns 0. If the key appears more than once, the last value
            // wins.
            while (reader.H0(RESPONSE_NAMES) == 0) {
                _markActivitiesAsSeen = Status_ResponseAdapter.fromJson(reader, customScalarAdapters)
            }

            // If the key never appeared, !! throws NullPointerException instead of returning
            // partial data.
            return MarkActivitiesAsSeenMutation.Data(
                markActivitiesAsSeen = _markActivitiesAsSeen!!
            )
        }

        override fun toJson(
            writer: h0.c.a.d.r0.e,
            customScalarAdapters: h0.c.a.d.u,
            value: MarkActivitiesAsSeenMutation.Data
        ) {
            // This writes the same single key that fromJson reads.
            writer.V0("markActivitiesAsSeen")
            Status_ResponseAdapter.toJson(writer, customScalarAdapters, value.markActivitiesAsSeen)
        }
    }
}
