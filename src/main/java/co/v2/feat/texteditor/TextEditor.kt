package co.v2.feat.texteditor

import io.reactivex.Observable
import io.reactivex.Single

/** The text overlay editor: text input, colour slider, and the ways out of it. */
interface TextEditor {
    val colorChangeRequest: Observable<Int>
    val colorPickerModeToggleRequest: Observable<Unit>
    val overlayTextColorStateChangeRequest: Observable<OverlayTextColorState>
    val resetPickerModeRequest: Observable<Unit>
    val result: Single<TextEditorResult>
    /** [fontSizeSp] 0 or less keeps the input's own size. */
    fun showText(text: String, fontSizeSp: Float)
    fun showInput()
    suspend fun awaitKeyboardHidden()
    fun clearInput()
    fun setBackgroundHidden(hidden: Boolean)
    fun setBackgroundVisible(visible: Boolean)
    fun setIsDeletable(deletable: Boolean)
    fun setIsEditable(editable: Boolean)
    fun setOverlayColor(textColor: Int, backgroundColor: Int)
    fun setOverlayTextColorState(textColor: Int, backgroundColor: Int)
}

/** The overlay text's colours; 0 is none (a 0 background draws the text without a box). */
class OverlayTextColorState(var textColor: Int = 0, var backgroundColor: Int = 0)

/** How the text editor was left. */
sealed class TextEditorResult {
    /** [color] 0 when the input was hidden. */
    data class Accept(val text: String, val fontSizeSp: Float, val color: Int) : TextEditorResult()
    object Cancel : TextEditorResult()
    object Delete : TextEditorResult()
    object Edit : TextEditorResult()
    /** Go on to timing the (non-blank) [text]. */
    data class Timing(val text: String, val fontSizeSp: Float) : TextEditorResult()
}
