package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.SendHuddleChannelDropsMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object SendHuddleChannelDropsMutation_ResponseAdapter {
  object Data : a<SendHuddleChannelDropsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "sendHuddleChannelDrops"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): SendHuddleChannelDropsMutation.Data {
      var _sendHuddleChannelDrops: SendHuddleChannelDropsMutation.SendHuddleChannelDrops? = null
      while(true) {
        // A result of 0 matches the single entry in RESPONSE_NAMES. Any other result breaks out of
        // the loop.
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _sendHuddleChannelDrops =
              b.d(SendHuddleChannelDrops, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response lacks sendHuddleChannelDrops, the variable is still null and this `!!`
      // throws NullPointerException.
      val sendHuddleChannelDrops = _sendHuddleChannelDrops!!
      return SendHuddleChannelDropsMutation.Data(sendHuddleChannelDrops)
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: SendHuddleChannelDropsMutation.Data
    ) {
      writer.V0("sendHuddleChannelDrops")
      b.d(SendHuddleChannelDrops, false, 1).toJson(writer, customScalarAdapters, value.sendHuddleChannelDrops)
    }
  }

  object SendHuddleChannelDrops : a<SendHuddleChannelDropsMutation.SendHuddleChannelDrops> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: d, customScalarAdapters: u): SendHuddleChannelDropsMutation.SendHuddleChannelDrops {
      var _status: Status? = null
      while(true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _status = b.b(Status_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // status may be null. A missing key yields SendHuddleChannelDrops(status = null) instead of
      // an exception.
      return SendHuddleChannelDropsMutation.SendHuddleChannelDrops(status = _status)
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: SendHuddleChannelDropsMutation.SendHuddleChannelDrops
    ) {
      writer.V0("status")
      b.b(Status_ResponseAdapter).toJson(writer,
          customScalarAdapters, value.status)
    }
  }
}
