/*
 * Reads and writes the joinHuddle mutation response at two levels: Data holds one required
 * JoinHuddle object, which holds a nullable status parsed by Status_ResponseAdapter. Data wraps
 * the JoinHuddle adapter in obj(), so that adapter sees only the fields inside the joinHuddle
 * object. toJson writes the same two levels back.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.JoinHuddleMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object JoinHuddleMutation_ResponseAdapter {

    object Data : Adapter<JoinHuddleMutation.Data> {
        /**
         * selectName returns an index into this list, so index 0 maps to joinHuddle.
         */
        val RESPONSE_NAMES = listOf("joinHuddle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinHuddleMutation.Data {
            var joinHuddle: JoinHuddleMutation.JoinHuddle? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> joinHuddle = JoinHuddle.obj()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing joinHuddle leaves the variable null, and !! throws NullPointerException.
            return JoinHuddleMutation.Data(joinHuddle!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinHuddleMutation.Data) {
            writer.name("joinHuddle")
            JoinHuddle.obj()
                    .toJson(writer, customScalarAdapters, value.joinHuddle)
        }
    }

    object JoinHuddle : Adapter<JoinHuddleMutation.JoinHuddle> {
        val RESPONSE_NAMES = listOf("status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinHuddleMutation.JoinHuddle {
            var status: Status? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // status may be JSON null or absent, and both give a null Status.
                    0 -> status = Status_ResponseAdapter.nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return JoinHuddleMutation.JoinHuddle(status)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinHuddleMutation.JoinHuddle) {
            writer.name("status")
            // nullable() writes a JSON null when status is null, so the key is always present in
            // the output.
            Status_ResponseAdapter.nullable()
                    .toJson(writer, customScalarAdapters, value.status)
        }
    }
}
