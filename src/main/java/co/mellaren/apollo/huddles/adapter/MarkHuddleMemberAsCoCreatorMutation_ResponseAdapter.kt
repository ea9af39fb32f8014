package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.MarkHuddleMemberAsCoCreatorMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Adapters for the markHuddleMemberAsCoCreator mutation result, one per object level.
 */
object MarkHuddleMemberAsCoCreatorMutation_ResponseAdapter {

    object Data : a<MarkHuddleMemberAsCoCreatorMutation.Data> {
        /**
         * Index 0 is markHuddleMemberAsCoCreator, the only branch fromJson handles.
         */
        val RESPONSE_NAMES = listOf("markHuddleMemberAsCoCreator")

        override fun fromJson(reader: d, customScalarAdapters: u): MarkHuddleMemberAsCoCreatorMutation.Data {
            var markHuddleMemberAsCoCreator: MarkHuddleMemberAsCoCreatorMutation.MarkHuddleMemberAsCoCreator? =
                    null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> markHuddleMemberAsCoCreator = b.d(MarkHuddleMemberAsCoCreator, false, 1)
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws NullPointerException when markHuddleMemberAsCoCreator was never read from the
            // response.
            return MarkHuddleMemberAsCoCreatorMutation.Data(markHuddleMemberAsCoCreator!!)
        }

        override fun toJson(writer: e, customScalarAdapters: u, value: MarkHuddleMemberAsCoCreatorMutation.Data) {
            writer.V0("markHuddleMemberAsCoCreator")
            b.d(MarkHuddleMemberAsCoCreator, false, 1)
                    .toJson(writer, customScalarAdapters, value.markHuddleMemberAsCoCreator)
        }
    }

    object MarkHuddleMemberAsCoCreator : a<MarkHuddleMemberAsCoCreatorMutation.MarkHuddleMemberAsCoCreator> {
        /**
         * Index 0 is status; any other result ends the read loop.
         */
        val RESPONSE_NAMES = listOf("status")

        override fun fromJson(reader: d, customScalarAdapters: u): MarkHuddleMemberAsCoCreatorMutation.MarkHuddleMemberAsCoCreator {
            var status: Status? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> status = b.b(Status_ResponseAdapter)
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // status is optional: an absent key leaves it null, and the object is still built.
            return MarkHuddleMemberAsCoCreatorMutation.MarkHuddleMemberAsCoCreator(status)
        }

        override fun toJson(writer: e, customScalarAdapters: u, value: MarkHuddleMemberAsCoCreatorMutation.MarkHuddleMemberAsCoCreator) {
            // The key name is written before its value, so these two calls must stay in this
            // order.
            writer.V0("status")
            b.b(Status_ResponseAdapter)
                    .toJson(writer, customScalarAdapters, value.status)
        }
    }
}
