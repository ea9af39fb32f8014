/*
 * Converts the JSON response of the ArchiveChat mutation to ArchiveChatMutation.Data and back. The
 * Data adapter reads the single archiveChat field by delegating to the ArchiveChat adapter, which
 * reads id and archivedAt. toJson writes the same names in the same order.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.ArchiveChatMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ArchiveChatMutation_ResponseAdapter {
  object Data : Adapter<ArchiveChatMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("archiveChat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchiveChatMutation.Data {
      var _archiveChat: ArchiveChatMutation.ArchiveChat? = null

      // Each index from selectName is a position in RESPONSE_NAMES, and any other result ends the loop, so
      // reordering the list must reorder the branches.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _archiveChat = ArchiveChat.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If archiveChat never appeared in the response, the !! throws a NullPointerException
      // instead of returning partial data.
      return ArchiveChatMutation.Data(
        archiveChat = _archiveChat!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArchiveChatMutation.Data
    ) {
      writer.name("archiveChat")
      // obj() opens and closes the nested archiveChat object, while the outer object's braces are
      // left to the caller.
      ArchiveChat.obj().toJson(writer, customScalarAdapters, value.archiveChat)
    }
  }

  object ArchiveChat : Adapter<ArchiveChatMutation.ArchiveChat> {
    val RESPONSE_NAMES: List<String> = listOf("id", "archivedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchiveChatMutation.ArchiveChat {
      var _id: Any? = null
      var _archivedAt: Any? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // archivedAt may be JSON null, which NullableAnyAdapter reads as null. An absent key
          // also leaves it null, unlike id, which must be present.
          1 -> _archivedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ArchiveChatMutation.ArchiveChat(
        id = _id!!,
        archivedAt = _archivedAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArchiveChatMutation.ArchiveChat
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("archivedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.archivedAt)
    }
  }
}
