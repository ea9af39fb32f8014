/*
 * Converts the unblock-user mutation's JSON response to and from model objects. Data expects one
 * unblockUser object and passes it to UnblockUser, which reads an id of any JSON type and the
 * isBlocked flag, both required.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.UnblockUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UnblockUserMutation_ResponseAdapter {

  object Data : Adapter<UnblockUserMutation.Data> {
    /**
     * Position 0 matches the only branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("unblockUser")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnblockUserMutation.Data {
      var _unblockUser:UnblockUserMutation.UnblockUser?=null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps UnblockUser so that it reads the enclosing begin and end of the JSON
          // object.
          0 -> _unblockUser = UnblockUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException if unblockUser was missing.
      return UnblockUserMutation.Data(
        unblockUser = _unblockUser!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnblockUserMutation.Data) {
      writer.name("unblockUser")
      UnblockUser.obj().toJson(writer, customScalarAdapters, value.unblockUser)
    }
  }

  object UnblockUser : Adapter<UnblockUserMutation.UnblockUser> {
    val RESPONSE_NAMES: List<String> = listOf("id", "isBlocked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnblockUserMutation.UnblockUser {
      // The id is typed Any, so it holds whatever value AnyAdapter produced from the JSON.
      var _id:Any?=null
      var _isBlocked:Boolean?=null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or isBlocked throws here instead of giving a partial object.
      return UnblockUserMutation.UnblockUser(
        id = _id!!,
        isBlocked = _isBlocked!!
      )
    }

    /**
     * Writes id before isBlocked; the reader accepts either order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnblockUserMutation.UnblockUser) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isBlocked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
    }
  }
}
