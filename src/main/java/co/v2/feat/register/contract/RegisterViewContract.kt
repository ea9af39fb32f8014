/*
 * Each of the three pages pairs input streams with setters that reflect the presenter's state
 * back: username and invite code changes go out while validity, the required flag and the username
 * state come in; birthday picks go out while the formatted date and its submit flag come in;
 * avatar pick, skip and submit requests go out while the selected file comes in. The presenter
 * moves between pages with the show calls, and setRegistering marks registration in progress.
 */
package co.v2.feat.register.contract

import co.v2.feat.register.RegisterCredentials
import co.v2.feat.register.UsernameState
import io.reactivex.Observable
import java.io.File
import java.util.Date

/** Registering: username (and invite code), then birthday, then an optional avatar. */
interface RegisterViewContract {
    fun getBirthdayChanges(): Observable<Date>
    fun getCancelRequests(): Observable<Unit>
    fun getInviteCodeChanges(): Observable<String>
    fun getPickAvatarRequests(): Observable<Unit>
    fun getRegisterWithBirthdayRequests(): Observable<Unit>
    fun getSkipAvatarRequests(): Observable<Unit>
    fun getSubmitAvatarRequests(): Observable<Unit>
    fun getSubmitUsernameRequest(): Observable<RegisterCredentials>
    fun getUsernameChanges(): Observable<String>
    fun startBackgroundVideo()
    fun showUsernamePage()
    /** [formattedBirthday] null or blank keeps the shown birthday. */
    fun showBirthdayPage(formattedBirthday: String?)
    fun showAvatarPage(username: String)
    fun setCanSubmit(canSubmit: Boolean)
    fun setCanSubmitBirthday(canSubmit: Boolean)
    fun setFormattedBirthday(birthday: String)
    fun setInviteCode(code: String)
    fun setInviteCodeRequired(required: Boolean)
    fun setInviteCodeValid(valid: Boolean)
    fun setRegistering(registering: Boolean)
    fun setSelectedAvatar(avatarFile: File)
    fun setUsername(username: String)
    fun setUsernameState(state: UsernameState)
}
