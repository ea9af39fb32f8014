/*
 * Converts the JSON result of the settings-update mutation to and from a three-level structure.
 * Data holds updateSettings, which holds an id and a settings object of notification flags. Each
 * level's fromJson takes keys in any order through selectName and passes nested objects to the
 * next adapter via obj(), which opens and closes that JSON object around the call. toJson mirrors
 * this, writing keys in RESPONSE_NAMES order. Every field except notifyToken is required, and a
 * missing one throws NullPointerException when its object is built.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.UpdateSettingsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateSettingsMutation_ResponseAdapter {
  object Data : Adapter<UpdateSettingsMutation.Data> {
    /**
     * The position of each name in this list is its branch number in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateSettings")

    /**
     * Loops until selectName returns an index with no branch, then requires updateSettings to have
     * been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSettingsMutation.Data {
      var _updateSettings: UpdateSettingsMutation.UpdateSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested updateSettings object before UpdateSettings reads it and closes
          // it afterwards.
          0 -> _updateSettings = UpdateSettings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateSettingsMutation.Data(
        updateSettings = _updateSettings!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSettingsMutation.Data) {
      writer.name("updateSettings")
      UpdateSettings.obj().toJson(writer, customScalarAdapters, value.updateSettings)
    }
  }

  object UpdateSettings : Adapter<UpdateSettingsMutation.UpdateSettings> {
    val RESPONSE_NAMES: List<String> = listOf("id", "settings")

    /**
     * Reads id as any JSON value and settings as a nested object. Both must be present, or the !!
     * at construction throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSettingsMutation.UpdateSettings {
      var _id: Any? = null
      var _settings: UpdateSettingsMutation.Settings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _settings = Settings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Positional arguments: id first, then settings, matching the constructor.
      return UpdateSettingsMutation.UpdateSettings(
        _id!!,
        _settings!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSettingsMutation.UpdateSettings) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  object Settings : Adapter<UpdateSettingsMutation.Settings> {
    /**
     * The six names map to branches 0 to 5 in fromJson, and toJson writes the same six keys in
     * this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasNotify", "notifyVideoComments", "notifyFollows", "notifyLikes",
        "notifyMessages", "notifyToken")

    /**
     * The five flags use BooleanAdapter rather than a nullable variant, so each must arrive as
     * true or false. notifyToken alone may be missing or null and stays null in that case.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSettingsMutation.Settings {
      var _hasNotify: Boolean? = null
      var _notifyVideoComments: Boolean? = null
      var _notifyFollows: Boolean? = null
      var _notifyLikes: Boolean? = null
      var _notifyMessages: Boolean? = null
      var _notifyToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNotify = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notifyVideoComments = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notifyFollows = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _notifyLikes = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _notifyMessages = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _notifyToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Positional arguments: the order must match the Settings constructor, with the five flags
      // first and the token last.
      return UpdateSettingsMutation.Settings(
        _hasNotify!!,
        _notifyVideoComments!!,
        _notifyFollows!!,
        _notifyLikes!!,
        _notifyMessages!!,
        _notifyToken
      )
    }

    /**
     * Writes every flag even when it is false, and writes notifyToken as JSON null when unset, so
     * the output always has all six keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSettingsMutation.Settings) {
      writer.name("hasNotify")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNotify)
      writer.name("notifyVideoComments")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyVideoComments)
      writer.name("notifyFollows")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyFollows)
      writer.name("notifyLikes")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyLikes)
      writer.name("notifyMessages")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyMessages)
      writer.name("notifyToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notifyToken)
    }
  }
}
