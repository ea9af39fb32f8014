/*
 * Shows a date picker for a birthday and exposes the user's actions as Rx streams. Back and submit
 * clicks come from RxBinding, picker changes are pushed into a PublishSubject, and submit reads
 * the picker's date at click time. setBirthday and setSubmitting update the label and the busy
 * state. The picker's date listener and upper limit are set only in onFinishInflate, once the
 * layout exists.
 */
package co.v2.feat.birthday

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.DatePicker
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.update_birthday_view.view.*
import com.jakewharton.rxbinding3.view.clicks

internal class UpdateBirthdayView(
    context: Context,
    attributeSet: AttributeSet
) :
    ConstraintLayout(context, attributeSet), UpdateBirthdayContract.View {

    private val birthdaySubject = PublishSubject.create<Date>()

    override val navigateUpRequests: Observable<Unit>
        get() = go_back_button.clicks()

    override val birthdayChanges: PublishSubject<Date>
        get() = birthdaySubject

    override val submitBirthdayRequests: Observable<Date>
        get() = submit_birthday_button.clicks()
            .map {
                // Calendar.getInstance() starts at the current moment and set() replaces only
                // year, month and day, so the emitted Date keeps the current time of day; picker
                // months are zero-based like Calendar.MONTH.
                Calendar.getInstance().also {
                    it.set(
                        birthday_picker.year,
                        birthday_picker.month,
                        birthday_picker.dayOfMonth
                    )
                }.time
            }

    override fun setBirthday(birthday: String) {
        birthday_input.text = birthday
    }

    override fun setSubmitting(submitting: Boolean) {
        submit_birthday_button.isEnabled = !submitting
        submit_birthday_button_loader.visibility = if (submitting) View.VISIBLE else View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val calendar = Calendar.getInstance()
        birthday_picker.init(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ) { _: DatePicker, year: Int, month: Int, day: Int ->
            val date = Calendar.getInstance().also {
                // Same conversion as on submit, pushed into birthdaySubject through the
                // birthdayChanges getter.
                it.set(year, month, day)
            }.time
            birthdayChanges.onNext(date)
        }
        // Birthdays in the future can't be picked
        birthday_picker.maxDate = calendar.timeInMillis
    }
}
