/*
 * Converts the JSON response of the unmark-co-creator mutation to and from Kotlin objects. Data
 * handles the top-level object and passes its one field to UnmarkHuddleMemberAsCoCreator through
 * obj(), which opens and closes the nested JSON object around it. That adapter reads the nullable
 * status through Status_ResponseAdapter. Reading goes top down in this order, and writing mirrors
 * it field for field.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.UnmarkHuddleMemberAsCoCreatorMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UnmarkHuddleMemberAsCoCreatorMutation_ResponseAdapter {
  object Data : Adapter<UnmarkHuddleMemberAsCoCreatorMutation.Data> {
    /**
     * selectName returns the position of the matched name in this list, and fromJson only takes a
     * value on position 0, so this entry must stay first.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "unmarkHuddleMemberAsCoCreator"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnmarkHuddleMemberAsCoCreatorMutation.Data {
      var unmarkHuddleMemberAsCoCreator: UnmarkHuddleMemberAsCoCreatorMutation.UnmarkHuddleMemberAsCoCreator? = null
      // Keeps reading while the next name is the known field; the last value read wins
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        unmarkHuddleMemberAsCoCreator = UnmarkHuddleMemberAsCoCreator.obj().fromJson(reader, customScalarAdapters)
      }
      // The !! means a response without this field fails with a NullPointerException rather than
      // yielding Data with a missing value.
      return UnmarkHuddleMemberAsCoCreatorMutation.Data(
          unmarkHuddleMemberAsCoCreator = unmarkHuddleMemberAsCoCreator!!
      )
    }

    /**
     * Writes only the name and its value; whoever calls this must already have opened the
     * surrounding JSON object, since Data neither begins nor ends one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnmarkHuddleMemberAsCoCreatorMutation.Data) {
      writer.name("unmarkHuddleMemberAsCoCreator")
      UnmarkHuddleMemberAsCoCreator.obj().toJson(writer, customScalarAdapters, value.unmarkHuddleMemberAsCoCreator)
    }
  }

  object UnmarkHuddleMemberAsCoCreator : Adapter<UnmarkHuddleMemberAsCoCreatorMutation.UnmarkHuddleMemberAsCoCreator> {
    val RESPONSE_NAMES: List<String> = listOf(
        "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnmarkHuddleMemberAsCoCreatorMutation.UnmarkHuddleMemberAsCoCreator {
      var status: Status? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // nullable() turns a JSON null into a null Status; if the name never appears, the loop
        // never runs and status also stays null.
        status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
      }
      return UnmarkHuddleMemberAsCoCreatorMutation.UnmarkHuddleMemberAsCoCreator(
          status = status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnmarkHuddleMemberAsCoCreatorMutation.UnmarkHuddleMemberAsCoCreator) {
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
