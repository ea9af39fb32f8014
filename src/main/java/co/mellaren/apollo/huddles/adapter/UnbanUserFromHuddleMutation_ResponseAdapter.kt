/*
 * Parses and writes the JSON response of UnbanUserFromHuddleMutation. Data's adapter looks for
 * unbanUserFromHuddle and reads its object with the UnbanUserFromHuddle adapter wrapped in obj().
 * That adapter reads one optional status through Status_ResponseAdapter wrapped in nullable().
 * toJson emits the same fields at the same depth. The outer field is required and the status is
 * not.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.UnbanUserFromHuddleMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UnbanUserFromHuddleMutation_ResponseAdapter {
  object Data : Adapter<UnbanUserFromHuddleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "unbanUserFromHuddle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnbanUserFromHuddleMutation.Data {
      var _unbanUserFromHuddle: UnbanUserFromHuddleMutation.UnbanUserFromHuddle? = null
      // The loop handles only index 0 of RESPONSE_NAMES, and any other selectName result ends it.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unbanUserFromHuddle =
              UnbanUserFromHuddle.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! turns a response without unbanUserFromHuddle into a NullPointerException instead of
      // a Data with a missing field.
      val unbanUserFromHuddle = _unbanUserFromHuddle!!
      return UnbanUserFromHuddleMutation.Data(unbanUserFromHuddle)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnbanUserFromHuddleMutation.Data
    ) {
      writer.name("unbanUserFromHuddle")
      // obj() wraps the nested adapter, so the status field is written inside its own JSON object
      // under this name.
      UnbanUserFromHuddle.obj().toJson(writer, customScalarAdapters, value.unbanUserFromHuddle)
    }
  }

  object UnbanUserFromHuddle : Adapter<UnbanUserFromHuddleMutation.UnbanUserFromHuddle> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnbanUserFromHuddleMutation.UnbanUserFromHuddle {
      var _status: Status? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null Status. An absent key leaves _status at its
          // initial null, so callers see the same null in both cases.
          0 -> _status = Status_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UnbanUserFromHuddleMutation.UnbanUserFromHuddle(status = _status)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnbanUserFromHuddleMutation.UnbanUserFromHuddle
    ) {
      writer.name("status")
      // nullable() writes a JSON null when status is null and otherwise delegates to
      // Status_ResponseAdapter.
      Status_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.status)
    }
  }
}
