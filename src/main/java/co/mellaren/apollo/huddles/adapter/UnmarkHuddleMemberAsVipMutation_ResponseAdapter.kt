/*
 * Reads and writes the JSON response of the unmark-VIP mutation. Data covers the outer object and
 * delegates its only field to UnmarkHuddleMemberAsVip, wrapped by obj() so that the nested JSON
 * object is opened and closed around it. The inner adapter reads the optional status through
 * Status_ResponseAdapter. toJson emits the same names in the same nesting.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.UnmarkHuddleMemberAsVipMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UnmarkHuddleMemberAsVipMutation_ResponseAdapter {
  object Data : Adapter<UnmarkHuddleMemberAsVipMutation.Data> {
    /**
     * fromJson's loop accepts only the name at index 0 of this list, so the field name must stay
     * in that position.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "unmarkHuddleMemberAsVip"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnmarkHuddleMemberAsVipMutation.Data {
      var unmarkHuddleMemberAsVip: UnmarkHuddleMemberAsVipMutation.UnmarkHuddleMemberAsVip? = null
      // Keeps reading while the next name is the known field; the last value read wins
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        unmarkHuddleMemberAsVip = UnmarkHuddleMemberAsVip.obj().fromJson(reader, customScalarAdapters)
      }
      // A response lacking unmarkHuddleMemberAsVip makes !! throw a NullPointerException here,
      // because Data requires a non-null value.
      return UnmarkHuddleMemberAsVipMutation.Data(
          unmarkHuddleMemberAsVip = unmarkHuddleMemberAsVip!!
      )
    }

    /**
     * Emits a name and value only; the enclosing object must be open already, because nothing here
     * begins or ends it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnmarkHuddleMemberAsVipMutation.Data) {
      writer.name("unmarkHuddleMemberAsVip")
      UnmarkHuddleMemberAsVip.obj().toJson(writer, customScalarAdapters, value.unmarkHuddleMemberAsVip)
    }
  }

  object UnmarkHuddleMemberAsVip : Adapter<UnmarkHuddleMemberAsVipMutation.UnmarkHuddleMemberAsVip> {
    val RESPONSE_NAMES: List<String> = listOf(
        "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnmarkHuddleMemberAsVipMutation.UnmarkHuddleMemberAsVip {
      var status: Status? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // A JSON null becomes a null Status through nullable(), and a missing name leaves status
        // at its starting null.
        status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
      }
      return UnmarkHuddleMemberAsVipMutation.UnmarkHuddleMemberAsVip(
          status = status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnmarkHuddleMemberAsVipMutation.UnmarkHuddleMemberAsVip) {
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
