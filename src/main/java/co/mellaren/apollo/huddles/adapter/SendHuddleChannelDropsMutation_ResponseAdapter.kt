/*
 * Reads and writes the JSON response of SendHuddleChannelDropsMutation. The outer Data adapter
 * finds the sendHuddleChannelDrops field and delegates its object, through obj(), to the
 * SendHuddleChannelDrops adapter. That adapter reads a single optional status with
 * Status_ResponseAdapter. toJson walks the same two levels, writing each field name before its
 * value. sendHuddleChannelDrops must be present, but status may be absent or null.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.SendHuddleChannelDropsMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SendHuddleChannelDropsMutation_ResponseAdapter {
  object Data : Adapter<SendHuddleChannelDropsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "sendHuddleChannelDrops"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendHuddleChannelDropsMutation.Data {
      var _sendHuddleChannelDrops: SendHuddleChannelDropsMutation.SendHuddleChannelDrops? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that the JSON object for this field is entered
          // before the status is read and closed after it.
          0 -> _sendHuddleChannelDrops =
              SendHuddleChannelDrops.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without sendHuddleChannelDrops reaches this line with the variable still null,
      // and !! throws NullPointerException.
      val sendHuddleChannelDrops = _sendHuddleChannelDrops!!
      return SendHuddleChannelDropsMutation.Data(sendHuddleChannelDrops)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendHuddleChannelDropsMutation.Data
    ) {
      writer.name("sendHuddleChannelDrops")
      // Through obj(), the braces of the nested object are written around its status field.
      SendHuddleChannelDrops.obj().toJson(writer, customScalarAdapters, value.sendHuddleChannelDrops)
    }
  }

  object SendHuddleChannelDrops : Adapter<SendHuddleChannelDropsMutation.SendHuddleChannelDrops> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendHuddleChannelDropsMutation.SendHuddleChannelDrops {
      var _status: Status? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = Status_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing status and a null status both end up as status = null, because _status starts as
      // null and nullable() maps a JSON null to null.
      return SendHuddleChannelDropsMutation.SendHuddleChannelDrops(status = _status)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendHuddleChannelDropsMutation.SendHuddleChannelDrops
    ) {
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.status)
    }
  }
}
