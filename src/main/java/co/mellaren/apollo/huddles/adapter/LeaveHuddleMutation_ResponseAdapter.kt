/*
 * Reads and writes the leaveHuddle mutation response. The outer Data level requires a leaveHuddle
 * object, and that object carries a status that may be null, parsed by Status_ResponseAdapter.
 * Each level reads fields in a loop driven by selectName and stops when no further listed name is
 * reported. Writing emits the same names in the same nesting.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.LeaveHuddleMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LeaveHuddleMutation_ResponseAdapter {

    object Data : Adapter<LeaveHuddleMutation.Data> {
        /**
         * Index 0 returned by selectName refers to this single name.
         */
        val RESPONSE_NAMES = listOf("leaveHuddle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveHuddleMutation.Data {
            var leaveHuddle: LeaveHuddleMutation.LeaveHuddle? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> leaveHuddle = LeaveHuddle.obj()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If leaveHuddle never appeared, the variable is still null and !! throws
            // NullPointerException.
            return LeaveHuddleMutation.Data(leaveHuddle!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveHuddleMutation.Data) {
            writer.name("leaveHuddle")
            // obj() adds the enclosing object braces around the fields LeaveHuddle.toJson writes.
            LeaveHuddle.obj()
                    .toJson(writer, customScalarAdapters, value.leaveHuddle)
        }
    }

    object LeaveHuddle : Adapter<LeaveHuddleMutation.LeaveHuddle> {
        val RESPONSE_NAMES = listOf("status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveHuddleMutation.LeaveHuddle {
            var status: Status? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null or a missing status both leave status as null.
                    0 -> status = Status_ResponseAdapter.nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LeaveHuddleMutation.LeaveHuddle(status)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveHuddleMutation.LeaveHuddle) {
            writer.name("status")
            Status_ResponseAdapter.nullable()
                    .toJson(writer, customScalarAdapters, value.status)
        }
    }
}
