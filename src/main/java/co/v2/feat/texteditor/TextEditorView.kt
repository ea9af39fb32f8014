/*
 * Implements the TextEditor overlay as a ConstraintLayout that holds a pinch-zoomable text input,
 * action buttons and a vertical color slider. Attaching to the window starts three things:
 * keyboard-height updates that lift the cancel and accept buttons, debounced text changes that are
 * reformatted with the current background color, and slider changes forwarded to
 * colorChangeRequest. Detaching clears all three. overlayColorState is the shared text and
 * background color pair, written by setOverlayColor, setOverlayTextColorState and resetOverlay,
 * and read whenever text is formatted or shown. The result Single ends with whichever of the five
 * buttons is clicked first, and making the view non-visible hides the keyboard, clears the input
 * and resets the colors.
 */
package co.v2.feat.texteditor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import co.v2.feat.texteditor.ui.PinchZoomEditText
import co.v2.resourceids.R_Ids
import co.v2.ui.padding.TextPadding
import co.v2.util.OverlayTextFormatter
import co.v2.util.await
import co.v2.util.hideKeyboard
import co.v2.util.orNull
import co.v2.util.rootOf
import co.v2.util.showKeyboard
import co.v2.views.VerticalColorSlider
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class TextEditorView(context: Context, attributeSet: AttributeSet)
    : ConstraintLayout(context, attributeSet), TextEditor {

    /**
     * Captured in onFinishInflate so setBackgroundHidden can restore it; as a lateinit it throws
     * if read before inflation finishes.
     */
    private lateinit var defaultBackground: Drawable
    private val keyboardSizeProvider by lazy { KeyboardSizeProvider() }
    /**
     * Last formatted text put into the input; applyText compares its string to skip the
     * textChanges echo of its own setText, and clearInput nulls it so the next showText is always
     * applied.
     */
    private var lastText: SpannableString? = null
    private val backgroundPadding by lazy { TextPadding(context) }
    /**
     * Latest height from keyboardSizeProvider, where 0 means hidden; awaitKeyboardHidden uses it
     * to return without waiting.
     */
    private var keyboardSize = 0
    private val disposables = CompositeDisposable()
    /**
     * A field value of 0 means that color is unset.
     */
    private val overlayColorState = OverlayTextColorState()
    /**
     * Built lazily because the listener looks up the inflated input. onScale returns false, so the
     * detector keeps accumulating the span change instead of treating each step as handled; the
     * listener only toggles the input's ownerHasScaleInProgress flag for the length of the pinch.
     */
    private val textScaleGestureDetector by lazy {
        ScaleGestureDetector(
            context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    findViewById<PinchZoomEditText>(R_Ids.input).ownerHasScaleInProgress = true
                    return false
                }
                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    findViewById<PinchZoomEditText>(R_Ids.input).ownerHasScaleInProgress = false
                }
            }
        )
    }
    private val colorChangeSubject = PublishSubject.create<Int>()
    private val overlayTextColorStateSubject = PublishSubject.create<OverlayTextColorState>()
    /**
     * Looked up on each read, so it always reflects the input's current visibility.
     */
    private val isInputVisible get() = findViewById<PinchZoomEditText>(R_Ids.input).isVisible

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if(!isInEditMode) {
            // Mantém os botões de cancelar/aceitar acima do teclado.
            keyboardSizeProvider
                .subscribe { size ->
                    keyboardSize = size
                    // Example: root bottom 2000, this bottom 1800, keyboard 700 gives 2000 - 1800
                    // - 700 = -500, lifting both buttons 500 px; a size of 0 puts them back at 0.
                    val translation = if (size > 0) {
                        (rootOf(this).bottom - this.bottom - size).toFloat()
                    } else {
                        0f
                    }
                    findViewById<TextView>(R_Ids.cancel_button).translationY = translation
                    findViewById<TextView>(R_Ids.accept_button).translationY = translation
                }
                .addTo(disposables)

            // The 200 ms debounce merges bursts of keystrokes into one reformat, and observeOn is
            // needed because debounce emits off the main thread while applyText touches views.
            findViewById<PinchZoomEditText>(R_Ids.input).textChanges()
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { text -> applyText(text.toString()) }
                .addTo(disposables)

            findViewById<VerticalColorSlider>(R_Ids.overlay_color_seek_bar).apply {
                setOnColorChangeListener(object : VerticalColorSlider.OnColorChangeListener {
                    override fun onColorChanged(color: Int) {
                        colorChangeRequest.onNext(color)
                    }
                })
            }
        }
    }

    /**
     * Runs after the parent detaches its children.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear rather than dispose, so the composite can be reused on the next attach.
        disposables.clear()
        findViewById<VerticalColorSlider>(R_Ids.overlay_color_seek_bar).setOnColorChangeListener(null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        defaultBackground = background
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Every event is fed to the detector; once a pinch is in progress, intercepting returns
        // true so the rest of the gesture goes to this view rather than the input.
        textScaleGestureDetector.onTouchEvent(ev)
        return if(textScaleGestureDetector.isInProgress) true else super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        textScaleGestureDetector.onTouchEvent(event)
        // The result is computed before the visibility check so the detector and super still see
        // the event, even though a visible input makes the method return true regardless.
        val result = if (textScaleGestureDetector.isInProgress) { true } else { super.onTouchEvent(event) }
        // Com o campo de texto visível, consome todos os toques.
        if (findViewById<PinchZoomEditText>(R_Ids.input).isVisible) {
            return true
        }
        return result
    }

    private fun applyText(text: String) {
        // Stops the loop where setText fires textChanges, which after the debounce would call this
        // again with the same string.
        if (text == lastText?.toString()) return

        val input = findViewById<PinchZoomEditText>(R_Ids.input)
        val spannableString = OverlayTextFormatter.format(
            text, input.gravity, overlayColorState.backgroundColor, backgroundPadding
        )
        input.setText(spannableString)
        // setText resets the cursor, so it is moved to the end; this is skipped for empty text.
        if (text.isNotEmpty()) input.setSelection(text.length)
        lastText = spannableString
    }

    override fun showText(text: String, fontSizeSp: Float) {
        val input = findViewById<PinchZoomEditText>(R_Ids.input)
        // A size of 0 or below means no size was given, so the input's own restoreTextSize is
        // used.
        if (fontSizeSp > 0) {
            input.setTextSize(fontSizeSp)
        } else {
            input.restoreTextSize()
        }
        // An unset text color (0) falls back to white.
        input.setTextColor(overlayColorState.textColor.takeIf { it != 0 } ?: Color.WHITE)
        input.isVisible = true
        findViewById<ImageView>(R_Ids.timing_button).isVisible = true
        applyText(text)
    }

    override fun showInput() {
        val input = findViewById<PinchZoomEditText>(R_Ids.input)
        input.isVisible = true
        input.showKeyboard()
    }

    /**
     * Always returns the same subject, so the slider listener and all subscribers share one
     * stream.
     */
    override val colorChangeRequest: PublishSubject<Int> get() = colorChangeSubject

    /**
     * Each read builds a new click stream; the side effect only runs while someone is subscribed.
     */
    override val colorPickerModeToggleRequest: Observable<Unit>
        get() = findViewById<ImageView>(R_Ids.color_picker_mode_button)
            .clicks()
            .doOnNext {
                val button = findViewById<ImageView>(R_Ids.color_picker_mode_button)
                button.animate().cancel()
                // Cancelling first stops any running animation, and 180 minus the current rotation
                // toggles the button between 0 and 180 degrees.
                button.animate()
                    .setDuration(140)
                    .setInterpolator(androidx.interpolator.view.animation.LinearOutSlowInInterpolator())
                    .rotation(180f - button.rotation)
            }

    override val overlayTextColorStateChangeRequest: PublishSubject<OverlayTextColorState>
        get() = overlayTextColorStateSubject

    /**
     * Each read creates fresh click streams; firstOrError takes the first result from any button
     * and then unsubscribes from all five.
     */
    override val result: Single<TextEditorResult>
        get() {
            val acceptResult = findViewById<TextView>(R_Ids.accept_button).clicks()
                .map {
                    TextEditorResult.Accept(
                        text = findViewById<PinchZoomEditText>(R_Ids.input).text.toString(),
                        fontSizeSp = findViewById<PinchZoomEditText>(R_Ids.input).getTextSizeSp(),
                        color = if (isInputVisible) findViewById<PinchZoomEditText>(R_Ids.input).currentTextColor else 0
                    )
                }
            val cancelResult = findViewById<TextView>(R_Ids.cancel_button).clicks()
                .map { TextEditorResult.Cancel }
            val deleteResult = findViewById<ImageView>(R_Ids.delete_button).clicks()
                .map { TextEditorResult.Delete }
            val editResult = findViewById<ImageView>(R_Ids.edit_button).clicks()
                .map { TextEditorResult.Edit }
            val timingResult = findViewById<ImageView>(R_Ids.timing_button).clicks()
                .flatMapMaybe {
                    findViewById<PinchZoomEditText>(R_Ids.input)
                        .orNull()?.text?.toString()
                        ?.let { Maybe.just<String>(it) }
                        ?: Maybe.empty()
                }
                .filter { text -> text.isNotBlank() }
                .map { text ->
                    TextEditorResult.Timing(
                        text = text,
                        fontSizeSp = findViewById<PinchZoomEditText>(R_Ids.input).getTextSizeSp()
                    )
                }

            return Observable.merge(listOf(
                acceptResult, cancelResult, deleteResult, editResult, timingResult
            )).firstOrError()
        }

    /**
     * Oculta o teclado e suspende até keyboardSizeProvider emitir 0.
     * Se o teclado já estiver fechado, retorna imediatamente.
     */
    override suspend fun awaitKeyboardHidden() {
        findViewById<PinchZoomEditText>(R_Ids.input).hideKeyboard()
        // Returns at once when the last known height is already 0.
        if (keyboardSize == 0) return
        // Otherwise suspends until the provider next emits a height of 0.
        keyboardSizeProvider
            .filter { size -> size == 0 }
            .firstOrError()
            .await()
    }

    override fun clearInput() {
        findViewById<PinchZoomEditText>(R_Ids.input).isVisible = false
        findViewById<ImageView>(R_Ids.timing_button).isVisible = false
        // Resetting lastText ensures the next applyText is not skipped as a duplicate.
        lastText = null
    }

    override fun setBackgroundHidden(hidden: Boolean) {
        // null removes the background; false restores the one captured at inflation.
        background = if (hidden) null else defaultBackground
    }

    override fun setBackgroundVisible(visible: Boolean) {
        // Uses the slider's current color as the end or start point of the animation.
        val sliderColor = findViewById<VerticalColorSlider>(R_Ids.overlay_color_seek_bar).color
        if (visible) {
            animateBackground(toColor = sliderColor)
        } else {
            animateBackground(fromColor = sliderColor)
        }
    }

    override fun setIsDeletable(deletable: Boolean) {
        findViewById<ImageView>(R_Ids.delete_button).isVisible = deletable
    }

    override fun setIsEditable(editable: Boolean) {
        findViewById<ImageView>(R_Ids.edit_button).isVisible = editable
        findViewById<ImageView>(R_Ids.color_picker_mode_button).isVisible = editable
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Reads this.visibility after super, so both INVISIBLE and GONE trigger the reset.
        if(this.visibility != View.VISIBLE) {
            findViewById<PinchZoomEditText>(R_Ids.input).hideKeyboard()
            clearInput()
            resetOverlay()
        }
    }

    override fun setOverlayColor(textColor: Int, backgroundColor: Int) {
        overlayColorState.textColor = textColor
        overlayColorState.backgroundColor = backgroundColor

        val modeButton = findViewById<ImageView>(R_Ids.color_picker_mode_button)
        // A non-zero background wins: performClick fires the mode button's click listeners, which
        // switches the picker into background mode, and the slider shows the background color.
        // Otherwise it shows the text color.
        val color = if (backgroundColor != 0) {
            modeButton.performClick()
            backgroundColor
        } else {
            textColor
        }
        findViewById<VerticalColorSlider>(R_Ids.overlay_color_seek_bar).apply {
            // The color is applied on the slider's next layout change, and the listener removes
            // itself first so it runs only once.
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    this@TextEditorView.findViewById<VerticalColorSlider>(R_Ids.overlay_color_seek_bar).setColor(color)
                }
            })
        }
    }

    /**
     * Text and background colors are kept mutually exclusive. A non-zero text color clears the
     * background. Otherwise the text gets a contrasting color: for example (0, WHITE) gives BLACK
     * text, and any other background, including 0, gives WHITE text. A call with the pair already
     * stored returns early.
     */
    override fun setOverlayTextColorState(textColor: Int, backgroundColor: Int) {
        if (overlayColorState.textColor == textColor &&
            overlayColorState.backgroundColor == backgroundColor
        ) return

        if (textColor != 0) {
            overlayColorState.textColor = textColor
            overlayColorState.backgroundColor = 0
        } else {
            overlayColorState.textColor = if (backgroundColor == Color.WHITE) {
                Color.BLACK
            } else {
                Color.WHITE
            }
            overlayColorState.backgroundColor = backgroundColor
        }

        // The same mutable instance is emitted each time, so subscribers that keep it will see
        // later changes.
        overlayTextColorStateChangeRequest.onNext(overlayColorState)
        // Reformatting is only needed while the input is shown.
        if (isInputVisible) reapplyTextColor()
    }

    private val resetPickerModeSubject = PublishSubject.create<Unit>()

    override val resetPickerModeRequest: PublishSubject<Unit> get() = resetPickerModeSubject

    /**
     * lastText is left as it is because the string does not change, so applyText still skips the
     * textChanges echo caused by this setText.
     */
    private fun reapplyTextColor() {
        val input = findViewById<PinchZoomEditText>(R_Ids.input)
        val currentText = input.text?.toString() ?: return
        val formatted = OverlayTextFormatter.format(
            currentText, input.gravity, overlayColorState.backgroundColor, backgroundPadding
        )
        // The new color is set before the reformatted text is placed in the input.
        input.setTextColor(overlayColorState.textColor)
        input.setText(formatted)
        // Keeps the cursor at the end after setText, as applyText does.
        if (currentText.isNotEmpty()) input.setSelection(currentText.length)
    }

    /**
     * Zeroes both colors back to unset, tells subscribers to reset the picker mode, centers the
     * slider thumb and sets the mode button to rotation 0, the start of its 0 and 180 degree
     * toggle.
     */
    private fun resetOverlay() {
        overlayColorState.textColor = 0
        overlayColorState.backgroundColor = 0
        resetPickerModeRequest.onNext(Unit)
        findViewById<VerticalColorSlider>(R_Ids.overlay_color_seek_bar).centerThumb()
        findViewById<ImageView>(R_Ids.color_picker_mode_button).apply { rotation = 0f }
    }
}
