package co.mellaren.apollo.activities.adapter

import co.mellaren.apollo.activities.MyUnseenActivitiesCountQuery

object MyUnseenActivitiesCountQuery_ResponseAdapter {
    /**
     * Data and MyActivities each handle one level of the nested document.
     */
    object Data : h0.c.a.d.a<MyUnseenActivitiesCountQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("myActivities")

        override fun fromJson(reader: h0.c.a.d.r0.d, customScalarAdapters: h0.c.a.d.u):
            MyUnseenActivitiesCountQuery.Data {
            var _myActivities: MyUnseenActivitiesCountQuery.MyActivities? = null
            // The loop stops once H0 returns anything but 0. On a repeated key, the later value
            // replaces the earlier one.
            while (reader.H0(RESPONSE_NAMES) == 0) {
                _myActivities =
                    h0.c.a.d.b.d(MyActivities, false, 1).fromJson(reader, customScalarAdapters)
            }

            // A response without myActivities fails here with NullPointerException.
            return MyUnseenActivitiesCountQuery.Data(
                myActivities = _myActivities!!
            )
        }

        override fun toJson(
            writer: h0.c.a.d.r0.e,
            customScalarAdapters: h0.c.a.d.u,
            value: MyUnseenActivitiesCountQuery.Data
        ) {
            writer.V0("myActivities")
            h0.c.a.d.b.d(MyActivities, false, 1).toJson(writer, customScalarAdapters,
                value.myActivities)
        }
    }

    object MyActivities : h0.c.a.d.a<MyUnseenActivitiesCountQuery.MyActivities> {
        val RESPONSE_NAMES: List<String> = listOf("unseenActivitiesCount")

        override fun fromJson(reader: h0.c.a.d.r0.d, customScalarAdapters: h0.c.a.d.u):
            MyUnseenActivitiesCountQuery.MyActivities {
            var _unseenActivitiesCount: Int? = null
            // Same pattern as Data: the loop stops once H0 returns anything but 0, and a repeated
            // key keeps the last value.
            while (reader.H0(RESPONSE_NAMES) == 0) {
                _unseenActivitiesCount =
                    h0.c.a.d.b.b.fromJson(reader, customScalarAdapters)
            }

            // A missing unseenActivitiesCount throws NullPointerException, so no default of zero
            // is ever used.
            return MyUnseenActivitiesCountQuery.MyActivities(
                unseenActivitiesCount = _unseenActivitiesCount!!
            )
        }

        override fun toJson(
            writer: h0.c.a.d.r0.e,
            customScalarAdapters: h0.c.a.d.u,
            value: MyUnseenActivitiesCountQuery.MyActivities
        ) {
            writer.V0("unseenActivitiesCount")
            h0.c.a.d.b.b.toJson(writer, customScalarAdapters,
                value.unseenActivitiesCount)
        }
    }
}
