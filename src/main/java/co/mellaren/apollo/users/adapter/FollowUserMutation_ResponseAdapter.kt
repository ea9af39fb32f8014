/*
 * Converts the FollowUserMutation response between JSON and models: Data holds followUser as a
 * nested object through obj(), and FollowUser maps five keys onto an id plus a typed flag and
 * typed count fields. fromJson stores each value by the index selectName returns and stops on any
 * other result. It then requires every field through !!. toJson writes the same keys in list
 * order.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.FollowUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object FollowUserMutation_ResponseAdapter {
  /**
   * Adapter used to transform [Data] instances to and from their JSON representation.
   */
  public object Data : Adapter<FollowUserMutation.Data>{
    public val RESPONSE_NAMES: List<String> = listOf("followUser")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowUserMutation.Data {
      var followUser: FollowUserMutation.FollowUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> followUser = FollowUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowUserMutation.Data(
         followUser = followUser!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowUserMutation.Data,
    ) {
      writer.name("followUser")
      FollowUser.obj().toJson(writer,
          customScalarAdapters, value.followUser)
    }
  }

  /**
   * Adapter used to transform [FollowUser] instances to and from their JSON representation.
   */
  public object FollowUser : Adapter<FollowUserMutation.FollowUser>{
    /**
     * Indexes 0 to 4 of this list select the branches below, and each branch is tied to its own
     * scalar adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "isFollowed",
      "videoCount",
      "followerCount",
      "followedCount"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowUserMutation.FollowUser {
      var id: kotlin.Any? = null
      // The typed holders start null so the !! below can detect a key that never arrived.
      var isFollowed: kotlin.Boolean? = null
      var videoCount: kotlin.Int? = null
      var followerCount: kotlin.Int? = null
      var followedCount: kotlin.Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through AnyAdapter and keeps its raw JSON form. isFollowed is read with
          // BooleanAdapter, and the three counts are read as Int with IntAdapter.
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> isFollowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> videoCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> followerCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> followedCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. For example, a payload with isFollowed but no followerCount
      // throws NullPointerException here.
      return FollowUserMutation.FollowUser(
         id = id!!,
         isFollowed = isFollowed!!,
         videoCount = videoCount!!,
         followerCount = followerCount!!,
         followedCount = followedCount!!
      )
    }

    /**
     * Writes the five keys, in RESPONSE_NAMES order, into the object that the obj() wrapper in
     * Data opens.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowUserMutation.FollowUser,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters,
          value.id)
      writer.name("isFollowed")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isFollowed)
      writer.name("videoCount")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.videoCount)
      writer.name("followerCount")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.followerCount)
      writer.name("followedCount")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.followedCount)
    }
  }
}
