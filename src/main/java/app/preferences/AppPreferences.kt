/*
 * Holds app-wide on/off flags. Each flag is stored under its own key in one SharedPreferences file
 * opened in private mode. Every property read or write goes through BooleanPreference to that
 * file.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(val context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("co.mellaren", 0)
    var shouldShowSendDropsToolTip by BooleanPreference(this.prefs, "send_drops_tooltip", true)
    var shouldShowSyroRelToolTip by BooleanPreference(this.prefs, "syrorel_tooltip", true)
    var firstOpen by BooleanPreference(this.prefs, "first_open", true)
    var showWalletEducation by BooleanPreference(this.prefs, "wallet_education", true)
    var showSubsEducation by BooleanPreference(this.prefs, "subs_education", true)
    /**
     * Unlike the other flags, this one starts as false until it is set.
     */
    var hasSentFingerprint by BooleanPreference(this.prefs, "has_sent_fingerprint", false)
}
