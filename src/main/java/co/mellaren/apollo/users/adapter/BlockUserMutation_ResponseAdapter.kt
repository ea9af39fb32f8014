package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.BlockUserMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

public object BlockUserMutation_ResponseAdapter {
  public object Data : a<BlockUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("blockUser")

    public override fun fromJson(reader: d, customScalarAdapters: u): BlockUserMutation.Data {
      var _blockUser: BlockUserMutation.BlockUser? = null
      while(true) {
        // Branch numbers are positions in RESPONSE_NAMES: "id" is 0, "isBlocked" is 1 and
        // "isFollowed" is 2. Reordering the list requires renumbering, and any other result ends
        // the loop.
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _blockUser = b.d(BlockUser, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlockUserMutation.Data(
        blockUser = _blockUser!!
      )
    }

    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: BlockUserMutation.Data
    ) {
      writer.V0("blockUser")
      b.d(BlockUser, false, 1).toJson(writer, customScalarAdapters, value.blockUser)
    }
  }

  public object BlockUser : a<BlockUserMutation.BlockUser> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "isBlocked", "isFollowed")

    public override fun fromJson(reader: d, customScalarAdapters: u):
        BlockUserMutation.BlockUser {
      var _id: Any? = null
      var _isBlocked: Boolean? = null
      var _isFollowed: Boolean? = null
      while(true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _id = b.g.fromJson(reader, customScalarAdapters)
          1 -> _isBlocked = b.f.fromJson(reader, customScalarAdapters)
          2 -> _isFollowed = b.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. If the response omits any of them or sends null, !! throws
      // NullPointerException.
      return BlockUserMutation.BlockUser(
        id = _id!!,
        isBlocked = _isBlocked!!,
        isFollowed = _isFollowed!!
      )
    }

    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: BlockUserMutation.BlockUser
    ) {
      // Written in the same order and with the same adapters that fromJson reads, so the output
      // reads back into an equal BlockUser.
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      writer.V0("isBlocked")
      b.f.toJson(writer, customScalarAdapters, value.isBlocked)
      writer.V0("isFollowed")
      b.f.toJson(writer, customScalarAdapters, value.isFollowed)
    }
  }
}
