/*
 * Parses and writes the block-user mutation response. Data holds the single blockUser entry, whose
 * adapter reads id, isBlocked and isFollowed into BlockUserMutation.BlockUser. Each fromJson
 * gathers known keys, in any order, into nullable locals until selectName yields a result with no
 * branch. Each toJson writes names in a fixed order inside an object the caller has begun.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.BlockUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object BlockUserMutation_ResponseAdapter {
  public object Data : Adapter<BlockUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("blockUser")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockUserMutation.Data {
      var _blockUser: BlockUserMutation.BlockUser? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() begins and ends the nested JSON object around BlockUser.fromJson.
          0 -> _blockUser = BlockUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without blockUser leaves the local null, and !! throws NullPointerException
      // here.
      return BlockUserMutation.Data(
        blockUser = _blockUser!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlockUserMutation.Data
    ) {
      writer.name("blockUser")
      // obj() writes the braces of the nested object, while the caller owns the outer one.
      BlockUser.obj().toJson(writer, customScalarAdapters, value.blockUser)
    }
  }

  public object BlockUser : Adapter<BlockUserMutation.BlockUser> {
    /**
     * Indices 0, 1 and 2 match the when branches below, and all three fields are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "isBlocked", "isFollowed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlockUserMutation.BlockUser {
      var _id: Any? = null
      var _isBlocked: Boolean? = null
      var _isFollowed: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with AnyAdapter and kept as an untyped Any value.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isFollowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id, isBlocked or isFollowed never arrived, its !! throws and no BlockUser is built.
      return BlockUserMutation.BlockUser(
        id = _id!!,
        isBlocked = _isBlocked!!,
        isFollowed = _isFollowed!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlockUserMutation.BlockUser
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isBlocked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
      writer.name("isFollowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowed)
    }
  }
}
