package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.MarkHuddleMemberAsVipMutation
import co.mellaren.apollo.type.Status
import co.mellaren.apollo.type.adapter.Status_ResponseAdapter
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object MarkHuddleMemberAsVipMutation_ResponseAdapter {
  object Data : a<MarkHuddleMemberAsVipMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "markHuddleMemberAsVip"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): MarkHuddleMemberAsVipMutation.Data {
      var _markHuddleMemberAsVip: MarkHuddleMemberAsVipMutation.MarkHuddleMemberAsVip? = null
      while(true) {
        // Only a result of 0 stores the field. Any other result ends the loop, and no other key is
        // read.
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _markHuddleMemberAsVip =
              b.d(MarkHuddleMemberAsVip, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This `!!` throws NullPointerException if the loop ended without reading
      // markHuddleMemberAsVip, which Data requires.
      val markHuddleMemberAsVip = _markHuddleMemberAsVip!!
      return MarkHuddleMemberAsVipMutation.Data(markHuddleMemberAsVip)
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: MarkHuddleMemberAsVipMutation.Data
    ) {
      writer.V0("markHuddleMemberAsVip")
      b.d(MarkHuddleMemberAsVip, false, 1).toJson(writer, customScalarAdapters, value.markHuddleMemberAsVip)
    }
  }

  object MarkHuddleMemberAsVip : a<MarkHuddleMemberAsVipMutation.MarkHuddleMemberAsVip> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: d, customScalarAdapters: u): MarkHuddleMemberAsVipMutation.MarkHuddleMemberAsVip {
      var _status: Status? = null
      while(true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _status = b.b(Status_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // status stays null if it was never matched. Unlike Data, a missing key here does not throw.
      return MarkHuddleMemberAsVipMutation.MarkHuddleMemberAsVip(status = _status)
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: MarkHuddleMemberAsVipMutation.MarkHuddleMemberAsVip
    ) {
      writer.V0("status")
      b.b(Status_ResponseAdapter).toJson(writer,
          customScalarAdapters, value.status)
    }
  }
}
