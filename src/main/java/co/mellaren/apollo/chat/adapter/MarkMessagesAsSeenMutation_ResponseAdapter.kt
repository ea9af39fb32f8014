package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.MarkMessagesAsSeenMutation

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object MarkMessagesAsSeenMutation_ResponseAdapter {
  object Data : a<MarkMessagesAsSeenMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("markMessagesAsSeen")

    /**
     * markMessagesAsSeen is required. If the key is absent, the !! throws NullPointerException.
     */
    override fun fromJson(reader: d, customScalarAdapters: u): MarkMessagesAsSeenMutation.Data {
      var _markMessagesAsSeen: MarkMessagesAsSeenMutation.MarkMessagesAsSeen? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _markMessagesAsSeen = b.d(MarkMessagesAsSeen, false, 1).fromJson(reader, customScalarAdapters)
          else -> return MarkMessagesAsSeenMutation.Data(_markMessagesAsSeen!!)
        }
      }
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: MarkMessagesAsSeenMutation.Data) {
      writer.V0("markMessagesAsSeen")
      b.d(MarkMessagesAsSeen, false, 1).toJson(writer, customScalarAdapters, value.markMessagesAsSeen)
    }
  }

  object MarkMessagesAsSeen : a<MarkMessagesAsSeenMutation.MarkMessagesAsSeen> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Only id is read, and it stays typed Any. Any other result from H0 ends the object, and a
     * missing id throws at the !!.
     */
    override fun fromJson(reader: d, customScalarAdapters: u): MarkMessagesAsSeenMutation.MarkMessagesAsSeen {
      var _id: Any? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _id = b.g.fromJson(reader, customScalarAdapters)
          else -> return MarkMessagesAsSeenMutation.MarkMessagesAsSeen(_id!!)
        }
      }
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: MarkMessagesAsSeenMutation.MarkMessagesAsSeen) {
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
