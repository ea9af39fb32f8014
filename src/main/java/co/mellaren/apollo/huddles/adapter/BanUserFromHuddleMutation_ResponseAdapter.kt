/*
 * Converts the JSON response of the ban mutation into BanUserFromHuddleMutation.Data and back
 * again. Data reads the single top-level field and hands that nested object to BanUserFromHuddle,
 * which reads an optional status through Status_ResponseAdapter. toJson follows the same path in
 * reverse and writes the field names in the same order.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.BanUserFromHuddleMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING")
object BanUserFromHuddleMutation_ResponseAdapter {
  /**
   * Handles the top-level response object, whose one field is required: it is asserted non-null
   * once reading ends.
   */
  object Data : Adapter<BanUserFromHuddleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("banUserFromHuddle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BanUserFromHuddleMutation.Data {
      var banUserFromHuddle: BanUserFromHuddleMutation.BanUserFromHuddle? = null
      loop@ while (true) {
        // selectName skips names not in RESPONSE_NAMES and returns 0 for "banUserFromHuddle"; any
        // other result means no listed field remains, and the loop ends.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that it also consumes the opening and closing braces
          // of the JSON object.
          0 -> banUserFromHuddle = BanUserFromHuddle.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws NullPointerException if the field was absent or null in the response.
      return BanUserFromHuddleMutation.Data(banUserFromHuddle!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BanUserFromHuddleMutation.Data
    ) {
      writer.name("banUserFromHuddle")
      BanUserFromHuddle.obj().toJson(writer, customScalarAdapters, value.banUserFromHuddle)
    }
  }

  object BanUserFromHuddle : Adapter<BanUserFromHuddleMutation.BanUserFromHuddle> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BanUserFromHuddleMutation.BanUserFromHuddle {
      var status: Status? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the required field in Data, nullable() turns a JSON null into a null status
          // instead of failing, and an absent field also leaves it null.
          0 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BanUserFromHuddleMutation.BanUserFromHuddle(status)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BanUserFromHuddleMutation.BanUserFromHuddle
    ) {
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
