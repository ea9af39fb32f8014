/*
 * Parses the markMessagesAsSeen mutation response into MarkMessagesAsSeenMutation.Data and writes
 * it back. Data holds a single required markMessagesAsSeen object, and that object's adapter reads
 * and writes only its id. No fragment is involved, so the object is read with plain obj() and no
 * rewind.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.MarkMessagesAsSeenMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MarkMessagesAsSeenMutation_ResponseAdapter {
  object Data : Adapter<MarkMessagesAsSeenMutation.Data> {
    /**
     * selectName returns 0 for markMessagesAsSeen, so this list must stay in step with the when
     * branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("markMessagesAsSeen")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkMessagesAsSeenMutation.Data {
      var _markMessagesAsSeen: MarkMessagesAsSeenMutation.MarkMessagesAsSeen? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A second markMessagesAsSeen key overwrites the first. An absent one leaves the var
          // null, and the !! below throws NullPointerException.
          0 -> _markMessagesAsSeen = MarkMessagesAsSeen.obj().fromJson(reader, customScalarAdapters)
          else -> return MarkMessagesAsSeenMutation.Data(_markMessagesAsSeen!!)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MarkMessagesAsSeenMutation.Data) {
      writer.name("markMessagesAsSeen")
      MarkMessagesAsSeen.obj().toJson(writer, customScalarAdapters, value.markMessagesAsSeen)
    }
  }

  object MarkMessagesAsSeen : Adapter<MarkMessagesAsSeenMutation.MarkMessagesAsSeen> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Only id is read, and it stays typed Any. Any other result from selectName ends the object, and a
     * missing id throws at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkMessagesAsSeenMutation.MarkMessagesAsSeen {
      var _id: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> return MarkMessagesAsSeenMutation.MarkMessagesAsSeen(_id!!)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MarkMessagesAsSeenMutation.MarkMessagesAsSeen) {
      // Only the id key is written, which is the one field fromJson reads, so the written object
      // has the same shape that fromJson parses.
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
