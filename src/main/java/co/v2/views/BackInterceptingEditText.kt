/*
 * Edit text that swallows the back key before the input method handles it and emits a Unit on a
 * replaceable RxJava subject for subscribers.
 */
package co.v2.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

import io.reactivex.subjects.PublishSubject

class BackInterceptingEditText(context: Context, attributeSet: AttributeSet) : AppCompatEditText(context, attributeSet) {
    private var backPressedSubject: PublishSubject<Unit> = PublishSubject.create()

    var backPressedEvents: PublishSubject<Unit>
        get() = backPressedSubject
        set(value) {
            backPressedSubject = value
        }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the release is consumed and emitted; the down event falls through to the
        // superclass.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            backPressedSubject.onNext(Unit)
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
