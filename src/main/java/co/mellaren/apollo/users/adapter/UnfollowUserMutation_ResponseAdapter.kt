/*
 * Converts the unfollow-user mutation's JSON response to and from model objects. Data expects one
 * unfollowUser object and passes it to UnfollowUser, which reads an id of any JSON type, the
 * isFollowed flag and three integer counts. All five fields are required, and toJson writes them
 * in list order.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.UnfollowUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UnfollowUserMutation_ResponseAdapter {

  object Data : Adapter<UnfollowUserMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("unfollowUser")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowUserMutation.Data {
      var _unfollowUser:UnfollowUserMutation.UnfollowUser?=null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _unfollowUser = UnfollowUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnfollowUserMutation.Data(
        unfollowUser = _unfollowUser!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnfollowUserMutation.Data) {
      writer.name("unfollowUser")
      UnfollowUser.obj().toJson(writer, customScalarAdapters, value.unfollowUser)
    }
  }

  object UnfollowUser : Adapter<UnfollowUserMutation.UnfollowUser> {
    /**
     * Positions 0 to 4 here match the branches 0 to 4 in fromJson, so inserting a name means
     * renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isFollowed", "videoCount", "followerCount",
        "followedCount")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowUserMutation.UnfollowUser {
      var _id:Any?=null
      var _isFollowed:Boolean?=null
      // IntAdapter reads each count as a Kotlin Int.
      var _videoCount:Int?=null
      var _followerCount:Int?=null
      var _followedCount:Int?=null
      // Each field is assigned when its key arrives, and any unmatched selectName result ends the
      // loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isFollowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _videoCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _followerCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _followedCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException on the first of the five fields that never appeared, so one
      // missing count fails the whole object.
      return UnfollowUserMutation.UnfollowUser(
        id = _id!!,
        isFollowed = _isFollowed!!,
        videoCount = _videoCount!!,
        followerCount = _followerCount!!,
        followedCount = _followedCount!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, so a written value reads back through the same
     * branches.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnfollowUserMutation.UnfollowUser) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isFollowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowed)
      writer.name("videoCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.videoCount)
      writer.name("followerCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.followerCount)
      writer.name("followedCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.followedCount)
    }
  }
}
