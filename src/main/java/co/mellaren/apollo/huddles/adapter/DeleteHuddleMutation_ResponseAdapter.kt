/*
 * Converts the JSON response of the delete mutation into DeleteHuddleMutation.Data and back. Data
 * reads the required deleteHuddle object through DeleteHuddle, which reads only an optional status
 * using Status_ResponseAdapter. Writing follows the same nesting and order.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.DeleteHuddleMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING")
object DeleteHuddleMutation_ResponseAdapter {
  object Data : Adapter<DeleteHuddleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteHuddle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteHuddleMutation.Data {
      var deleteHuddle: DeleteHuddleMutation.DeleteHuddle? = null
      loop@ while (true) {
        // selectName returns 0 for "deleteHuddle", skips any unlisted name, and returns another
        // value once no listed field is left, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter consume the object's braces around its fields.
          0 -> deleteHuddle = DeleteHuddle.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws NullPointerException if deleteHuddle was missing or null.
      return DeleteHuddleMutation.Data(deleteHuddle!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteHuddleMutation.Data
    ) {
      writer.name("deleteHuddle")
      DeleteHuddle.obj().toJson(writer, customScalarAdapters, value.deleteHuddle)
    }
  }

  object DeleteHuddle : Adapter<DeleteHuddleMutation.DeleteHuddle> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteHuddleMutation.DeleteHuddle {
      var status: Status? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() allows a JSON null here, so a null status is accepted, while the enclosing
          // deleteHuddle field stays mandatory.
          0 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeleteHuddleMutation.DeleteHuddle(status)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteHuddleMutation.DeleteHuddle
    ) {
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
