/*
 * Turns the JSON response of MarkHuddleMemberAsVipMutation into its Data object and back. Data's
 * adapter reads the top-level markHuddleMemberAsVip field and hands the nested object, through
 * obj(), to the MarkHuddleMemberAsVip adapter. That adapter in turn reads the optional status with
 * Status_ResponseAdapter. Writing follows the same path in the same order. The top-level field is
 * required, while status may be missing or null.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.MarkHuddleMemberAsVipMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MarkHuddleMemberAsVipMutation_ResponseAdapter {
  object Data : Adapter<MarkHuddleMemberAsVipMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so 0 in the when below means
     * markHuddleMemberAsVip.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "markHuddleMemberAsVip"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkHuddleMemberAsVipMutation.Data {
      var _markHuddleMemberAsVip: MarkHuddleMemberAsVipMutation.MarkHuddleMemberAsVip? = null
      // Reads names until selectName gives anything other than 0. A repeated markHuddleMemberAsVip
      // key overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _markHuddleMemberAsVip =
              MarkHuddleMemberAsVip.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if the loop ended without seeing markHuddleMemberAsVip, so a
      // response lacking the field fails here rather than yielding a partial Data.
      val markHuddleMemberAsVip = _markHuddleMemberAsVip!!
      return MarkHuddleMemberAsVipMutation.Data(markHuddleMemberAsVip)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkHuddleMemberAsVipMutation.Data
    ) {
      writer.name("markHuddleMemberAsVip")
      MarkHuddleMemberAsVip.obj().toJson(writer, customScalarAdapters, value.markHuddleMemberAsVip)
    }
  }

  object MarkHuddleMemberAsVip : Adapter<MarkHuddleMemberAsVipMutation.MarkHuddleMemberAsVip> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkHuddleMemberAsVipMutation.MarkHuddleMemberAsVip {
      var _status: Status? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null Status. If the key is absent, _status stays
          // at its initial null, so both cases give status = null.
          0 -> _status = Status_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MarkHuddleMemberAsVipMutation.MarkHuddleMemberAsVip(status = _status)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkHuddleMemberAsVipMutation.MarkHuddleMemberAsVip
    ) {
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.status)
    }
  }
}
