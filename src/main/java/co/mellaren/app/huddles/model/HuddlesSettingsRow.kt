/*
 * Defines a closed set of settings row types, each exposing a string id, plus a three-way switch
 * state derived from an optional flag.
 */
package co.mellaren.app.huddles.model

import co.mellaren.core.models.Huddle
import co.mellaren.core.models.HuddleMember

sealed class HuddlesSettingsRow(open val id: String) {
  data class Section(override val id: String, val titleRes: Int) : HuddlesSettingsRow(id)

  data class Members(override val id: String, val isAdmin: Boolean, val creatorId: String, val myId: String, val member: HuddleMember) : HuddlesSettingsRow(id)
  data class Edit(override val id: String, var title: String, val isEnable: Boolean) : HuddlesSettingsRow(id)
  data class Click(override val id: String, val titleRes: Int, val isBold: Boolean = false, val showArrow: Boolean = true) : HuddlesSettingsRow(id)
  /**
   * The id comes from huddle.name, so headers for two huddles with the same name share an id;
   * isLoading and newPhoto are var and can change after creation.
   */
  data class Header(val huddle: Huddle, val isAdmin: Boolean, var isLoading: Boolean = false, var newPhoto: String? = null) : HuddlesSettingsRow(huddle.name)
  data class Alert(override val id: String, val titleRes: Int) : HuddlesSettingsRow(id)

  enum class SwitchState {
    ON, OFF, DISABLED;

    companion object {
      /**
       * true gives ON, false gives OFF, and null falls to DISABLED.
       */
      fun from(enabled: Boolean?): SwitchState {
        return when(enabled) {
          true -> ON
          false -> OFF
          else -> DISABLED
        }
      }
    }
  }
}
