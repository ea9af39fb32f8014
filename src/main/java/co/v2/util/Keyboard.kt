package co.v2.util

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

private val View.inputMethodManager: InputMethodManager
    get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun View.hideKeyboard() {
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.dismissKeyboard() = hideKeyboard()

/** Focuses the view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    requestFocus()
    // Posted, because the keyboard is only shown for a view that is attached and focused.
    post { inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) }
}

fun View.showSoftKeyboard() = showKeyboard()

fun EditText.focusAndShowKeyboard() {
    setSelection(text.length)
    showKeyboard()
}

fun EditText.focusInput() = focusAndShowKeyboard()

fun EditText.focus() = focusAndShowKeyboard()

/** Drops the focus and closes the keyboard. */
fun View.clearInputFocus() {
    clearFocus()
    hideKeyboard()
}

/**
 * Lets the window resize for the soft keyboard, so the content and its keyboard-size tracking
 * see the keyboard. @throws IllegalStateException outside an activity (layout preview).
 */
fun View.prepareForKeyboard() {
    findActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

fun enableKeyboardInset(view: View) = view.prepareForKeyboard()

fun View.setupScrollingLayout() = prepareForKeyboard()
