package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.LeaveHuddleMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Adapters for the leaveHuddle mutation result, one per object level.
 */
object LeaveHuddleMutation_ResponseAdapter {

    object Data : a<LeaveHuddleMutation.Data> {
        /**
         * Index 0 is leaveHuddle, the only branch fromJson handles.
         */
        val RESPONSE_NAMES = listOf("leaveHuddle")

        override fun fromJson(reader: d, customScalarAdapters: u): LeaveHuddleMutation.Data {
            var leaveHuddle: LeaveHuddleMutation.LeaveHuddle? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> leaveHuddle = b.d(LeaveHuddle, false, 1)
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws NullPointerException when leaveHuddle was never read from the response.
            return LeaveHuddleMutation.Data(leaveHuddle!!)
        }

        override fun toJson(writer: e, customScalarAdapters: u, value: LeaveHuddleMutation.Data) {
            writer.V0("leaveHuddle")
            b.d(LeaveHuddle, false, 1)
                    .toJson(writer, customScalarAdapters, value.leaveHuddle)
        }
    }

    object LeaveHuddle : a<LeaveHuddleMutation.LeaveHuddle> {
        val RESPONSE_NAMES = listOf("status")

        override fun fromJson(reader: d, customScalarAdapters: u): LeaveHuddleMutation.LeaveHuddle {
            var status: Status? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> status = b.b(Status_ResponseAdapter)
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // status is optional: an absent key leaves it null, and the object is still built.
            return LeaveHuddleMutation.LeaveHuddle(status)
        }

        override fun toJson(writer: e, customScalarAdapters: u, value: LeaveHuddleMutation.LeaveHuddle) {
            // The key name is written before its value, so these two calls must stay in this
            // order.
            writer.V0("status")
            b.b(Status_ResponseAdapter)
                    .toJson(writer, customScalarAdapters, value.status)
        }
    }
}
