package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.UnbanUserFromHuddleMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object UnbanUserFromHuddleMutation_ResponseAdapter {
  object Data : a<UnbanUserFromHuddleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "unbanUserFromHuddle"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): UnbanUserFromHuddleMutation.Data {
      var _unbanUserFromHuddle: UnbanUserFromHuddleMutation.UnbanUserFromHuddle? = null
      while(true) {
        // A result of 0 matches unbanUserFromHuddle. Any other result ends the loop.
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _unbanUserFromHuddle =
              b.d(UnbanUserFromHuddle, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // unbanUserFromHuddle is required. If the loop ended without reading it, this `!!` throws
      // NullPointerException.
      val unbanUserFromHuddle = _unbanUserFromHuddle!!
      return UnbanUserFromHuddleMutation.Data(unbanUserFromHuddle)
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: UnbanUserFromHuddleMutation.Data
    ) {
      writer.V0("unbanUserFromHuddle")
      b.d(UnbanUserFromHuddle, false, 1).toJson(writer, customScalarAdapters, value.unbanUserFromHuddle)
    }
  }

  object UnbanUserFromHuddle : a<UnbanUserFromHuddleMutation.UnbanUserFromHuddle> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: d, customScalarAdapters: u): UnbanUserFromHuddleMutation.UnbanUserFromHuddle {
      var _status: Status? = null
      while(true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _status = b.b(Status_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // status is left null when its key never matched, so this object is built even from an empty
      // response.
      return UnbanUserFromHuddleMutation.UnbanUserFromHuddle(status = _status)
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: UnbanUserFromHuddleMutation.UnbanUserFromHuddle
    ) {
      writer.V0("status")
      b.b(Status_ResponseAdapter).toJson(writer,
          customScalarAdapters, value.status)
    }
  }
}
