/*
 * User intents flow out through the six streams and state flows back in through the setters.
 * setEdits takes the same map, keyed by edit class, that EditorAdapter.updateEdits takes, and
 * setUsernameError takes a string resource.
 */
package co.v2.feat.profileeditor

import androidx.annotation.StringRes
import co.v2.model.ColorScheme
import co.v2.model.auth.Account
import co.v2.model.edits.ProfileEdit
import io.reactivex.Observable

/** The profile editor: avatar, colour scheme and text fields. */
interface ProfileEditorContract {
    val myAdapter: ColorSchemeAdapter
    val colorSchemeSelectedEvents: Observable<ColorScheme>
    val cancelRequests: Observable<Unit>
    val saveRequests: Observable<Unit>
    val editRequests: Observable<ProfileEdit>
    val chooseAvatarRequests: Observable<Unit>

    fun setAccount(account: Account)
    fun setCanSubmit(can: Boolean)
    fun setEdits(edits: Map<Class<out ProfileEdit>, ProfileEdit>)
    fun setScheme(colorScheme: ColorScheme)
    fun setUsernameError(@StringRes textRes: Int)
}
