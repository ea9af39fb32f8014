/*
 * Converts the markHuddleMemberAsCoCreator mutation response between JSON and
 * MarkHuddleMemberAsCoCreatorMutation.Data. The outer adapter requires a
 * markHuddleMemberAsCoCreator object and delegates its contents to MarkHuddleMemberAsCoCreator
 * through obj(), which handles the object braces. The inner adapter reads one status field through
 * Status_ResponseAdapter wrapped in nullable(). Both fromJson methods loop over selectName until
 * it reports no further listed name. toJson writes the same names back at the same depth.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.MarkHuddleMemberAsCoCreatorMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MarkHuddleMemberAsCoCreatorMutation_ResponseAdapter {

    object Data : Adapter<MarkHuddleMemberAsCoCreatorMutation.Data> {
        /**
         * selectName matches against this list by position, so index 0 stands for
         * markHuddleMemberAsCoCreator.
         */
        val RESPONSE_NAMES = listOf("markHuddleMemberAsCoCreator")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkHuddleMemberAsCoCreatorMutation.Data {
            var markHuddleMemberAsCoCreator: MarkHuddleMemberAsCoCreatorMutation.MarkHuddleMemberAsCoCreator? =
                    null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> markHuddleMemberAsCoCreator = MarkHuddleMemberAsCoCreator.obj()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The outer field is required, and its absence makes !! throw NullPointerException.
            return MarkHuddleMemberAsCoCreatorMutation.Data(markHuddleMemberAsCoCreator!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkHuddleMemberAsCoCreatorMutation.Data) {
            writer.name("markHuddleMemberAsCoCreator")
            MarkHuddleMemberAsCoCreator.obj()
                    .toJson(writer, customScalarAdapters, value.markHuddleMemberAsCoCreator)
        }
    }

    object MarkHuddleMemberAsCoCreator : Adapter<MarkHuddleMemberAsCoCreatorMutation.MarkHuddleMemberAsCoCreator> {
        /**
         * The only name read here is status, matched at index 0.
         */
        val RESPONSE_NAMES = listOf("status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkHuddleMemberAsCoCreatorMutation.MarkHuddleMemberAsCoCreator {
            var status: Status? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() maps a JSON null to a null Status, and an absent field also
                    // leaves it null.
                    0 -> status = Status_ResponseAdapter.nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // status is passed on as is, so a null here is an accepted result rather than an
            // error.
            return MarkHuddleMemberAsCoCreatorMutation.MarkHuddleMemberAsCoCreator(status)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkHuddleMemberAsCoCreatorMutation.MarkHuddleMemberAsCoCreator) {
            writer.name("status")
            // A null status is written as a JSON null, so the status key always appears in the
            // output.
            Status_ResponseAdapter.nullable()
                    .toJson(writer, customScalarAdapters, value.status)
        }
    }
}
