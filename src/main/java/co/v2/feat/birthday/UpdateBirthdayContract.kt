/*
 * Declares the update-birthday view: up-navigation, date changes and submit requests go out, while
 * the birthday text and submitting flag come in.
 */
package co.v2.feat.birthday

import io.reactivex.Observable
import java.util.Date

/** The update-birthday screen. */
interface UpdateBirthdayContract {
    interface View {
        val navigateUpRequests: Observable<Unit>
        val birthdayChanges: Observable<Date>
        val submitBirthdayRequests: Observable<Date>
        fun setBirthday(birthday: String)
        fun setSubmitting(submitting: Boolean)
    }
}
