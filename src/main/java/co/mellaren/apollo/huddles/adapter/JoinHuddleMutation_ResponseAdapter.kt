package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.JoinHuddleMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Adapters for the joinHuddle mutation result, one per object level.
 */
object JoinHuddleMutation_ResponseAdapter {

    object Data : a<JoinHuddleMutation.Data> {
        /**
         * Index 0 is joinHuddle, the only branch fromJson handles.
         */
        val RESPONSE_NAMES = listOf("joinHuddle")

        override fun fromJson(reader: d, customScalarAdapters: u): JoinHuddleMutation.Data {
            var joinHuddle: JoinHuddleMutation.JoinHuddle? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> joinHuddle = b.d(JoinHuddle, false, 1)
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws NullPointerException when joinHuddle was never read from the response.
            return JoinHuddleMutation.Data(joinHuddle!!)
        }

        override fun toJson(writer: e, customScalarAdapters: u, value: JoinHuddleMutation.Data) {
            writer.V0("joinHuddle")
            b.d(JoinHuddle, false, 1)
                    .toJson(writer, customScalarAdapters, value.joinHuddle)
        }
    }

    object JoinHuddle : a<JoinHuddleMutation.JoinHuddle> {
        val RESPONSE_NAMES = listOf("status")

        override fun fromJson(reader: d, customScalarAdapters: u): JoinHuddleMutation.JoinHuddle {
            var status: Status? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> status = b.b(Status_ResponseAdapter)
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // status is optional: an absent key leaves it null, and the object is still built.
            return JoinHuddleMutation.JoinHuddle(status)
        }

        override fun toJson(writer: e, customScalarAdapters: u, value: JoinHuddleMutation.JoinHuddle) {
            // The key name is written before its value, so these two calls must stay in this
            // order.
            writer.V0("status")
            b.b(Status_ResponseAdapter)
                    .toJson(writer, customScalarAdapters, value.status)
        }
    }
}
