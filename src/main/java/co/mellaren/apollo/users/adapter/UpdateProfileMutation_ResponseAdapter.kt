/*
 * Converts the JSON result of the profile-update mutation to and from UpdateProfileMutation.Data
 * and its nested UpdateProfile. Data reads the single updateProfile key and passes the nested
 * object to UpdateProfile through obj(), which opens and closes that JSON object around the inner
 * call. UpdateProfile fills one local per field and then builds the result. Both readers accept
 * keys in any order, while both writers emit keys in the fixed order of RESPONSE_NAMES, and the
 * URL scalar is resolved through the CustomScalarAdapters passed in.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.adapter.BackgroundGradient_ResponseAdapter
import co.mellaren.apollo.users.UpdateProfileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateProfileMutation_ResponseAdapter {
  object Data : Adapter<UpdateProfileMutation.Data> {
    /**
     * The index of each name here is the branch number in fromJson, so adding or reordering names
     * must keep the when branches in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateProfile")

    /**
     * Never calls beginObject, so the caller must already have opened the enclosing object. A
     * response without updateProfile leaves the local null, and the !! below throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Data {
      var _updateProfile: UpdateProfileMutation.UpdateProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateProfile = UpdateProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileMutation.Data(
        updateProfile = _updateProfile!!
      )
    }

    /**
     * Writes only the key and the nested value, leaving the enclosing object's begin and end to
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Data) {
      writer.name("updateProfile")
      UpdateProfile.obj().toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }

  object UpdateProfile : Adapter<UpdateProfileMutation.UpdateProfile> {
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "bio", "photo", "displayName", "backgroundGradient")

    /**
     * Each matched key sets its local, and a key seen twice keeps the later value. id, username
     * and backgroundGradient are required and throw NullPointerException at construction when
     * missing, while bio, photo and displayName may stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.UpdateProfile {
      var _id: Any? = null
      var _username: String? = null
      var _bio: String? = null
      var _photo: String? = null
      var _displayName: String? = null
      var _backgroundGradient: BackgroundGradient? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id keeps whatever JSON value arrived, such as a string or a number, because AnyAdapter
          // forces no type.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // photo is decoded by the adapter registered for the URL scalar, and nullable() turns a
          // JSON null into null without calling that adapter.
          3 -> _photo = customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _backgroundGradient = BackgroundGradient_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are positional, so their order must match the UpdateProfile constructor.
      return UpdateProfileMutation.UpdateProfile(
        _id!!,
        _username!!,
        _bio,
        _photo,
        _displayName,
        _backgroundGradient!!
      )
    }

    /**
     * A null bio, photo or displayName is written as an explicit JSON null rather than omitted, so
     * every one of the six keys always appears.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.UpdateProfile) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("bio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
      writer.name("photo")
      customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().toJson(writer, customScalarAdapters, value.photo)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("backgroundGradient")
      BackgroundGradient_ResponseAdapter.toJson(writer, customScalarAdapters, value.backgroundGradient)
    }
  }
}
