/*
 * Hosts the caption text box under a toolbar and keeps its bottom margin and the autocomplete
 * popup clear of the soft keyboard. On attach, keyboard sizes from the provider become the box's
 * bottom margin. Text edits, layout changes and keyboard moves all funnel into
 * refreshCaptionLayout, which turns the caret's distance from the box's bottom into an offset. It
 * stores that offset in the shared KeyboardState passed to attachAutoComplete and pushes it to the
 * autocomplete helper. Submissions and caption changes are exposed as Rx streams built on the
 * toolbar and the text box.
 */
package co.v2.feat.captioneditor

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import co.v2.captioneditor.R
import co.v2.config.AppConfig
import co.v2.ui.autocomplete.AutoCompleteHelper
import co.v2.ui.autocomplete.attachAutoComplete
import co.v2.util.dimenPx
import co.v2.util.focusInput
import co.v2.util.showSoftKeyboard
import com.jakewharton.rxbinding3.appcompat.itemClicks
import com.jakewharton.rxbinding3.widget.textChanges
import common.delegates.lazyValue
import co.v2.feat.captioneditor.KeyboardState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class CaptionEditorView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet),
  CaptionEditorContract.View {
  /**
   * Built on first use, which is in onAttachedToWindow.
   */
  private val keyboardSizeProvider by lazyValue {
    KeyboardSizeProvider(this)
  }

  private lateinit var autoCompleteHelper: AutoCompleteHelper

  private val keyboardState = KeyboardState()
  private val disposables = CompositeDisposable()

  /**
   * Any toolbar menu item click emits the caption text as it is at the moment of the click.
   */
  override fun getSubmissions(): Observable<CharSequence> =
    findViewById<Toolbar>(R.id.toolbar).itemClicks().map { getCaption() }

  override fun focusComposer() {
    findViewById<EditText>(R.id.caption_composer).focusInput()
  }

  override suspend fun showKeyboard() {
    findViewById<EditText>(R.id.caption_composer).showSoftKeyboard()
  }

  override fun getCaption(): CharSequence = findViewById<EditText>(R.id.caption_composer).text ?: ""

  /**
   * Pushes the toolbar below the top system bar, then consumes the insets so child views do not
   * pad for them again.
   */
  override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
    findViewById<Toolbar>(R.id.toolbar).apply {
      val params = layoutParams as MarginLayoutParams
      params.topMargin = insets.systemWindowInsetTop
      layoutParams = params
    }

    return insets.consumeSystemWindowInsets()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Each keyboard size becomes the composer's bottom margin, and a caption refresh is requested
    // after the next layout. The subscription lives until detach.
    disposables += keyboardSizeProvider.subscribe { keyboardSize ->
      findViewById<EditText>(R.id.caption_composer).apply {
        val params = layoutParams as MarginLayoutParams
        params.bottomMargin = keyboardSize
        this@CaptionEditorView.doOnLayout { refreshCaptionLayout() }
        layoutParams = params
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    disposables.clear()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // The helper shares keyboardState, so the heights written in refreshCaptionLayout reach
    // autocomplete positioning.
    findViewById<EditText>(R.id.caption_composer)
      .attachAutoComplete(state = keyboardState)?.let { autoCompleteHelper = it }
    findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.caption_composer)

    findViewById<EditText>(R.id.caption_composer).apply {
      addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          refreshCaptionLayout()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      })

      // Also catches size changes that don't come from typing, such as the keyboard margin
      // changing.
      addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        refreshCaptionLayout()
      }
    }
  }

  override fun setCaption(value: CharSequence) {
    findViewById<EditText>(R.id.caption_composer).apply {
      setText(value)
    }
  }

  /**
   * Only INVISIBLE is copied to the composer; VISIBLE and GONE on this view both leave the
   * composer VISIBLE.
   */
  override fun setVisibility(visibility: Int) {
    super.setVisibility(visibility)
    findViewById<EditText>(R.id.caption_composer).apply {
      this.visibility = if (this@CaptionEditorView.visibility == View.INVISIBLE) View.INVISIBLE else View.VISIBLE
    }
  }

  override fun getCaptionChanges(): Observable<CharSequence> {
    return findViewById<EditText>(R.id.caption_composer).textChanges()
  }

  /**
   * Skips work until the composer has a text layout. Example: measured height 1000, caret bottom
   * 300 and padding_large 40 give 660. If keyboardState.height is already 660, it returns early,
   * so repeated layout passes don't refresh autocomplete again.
   */
  private fun refreshCaptionLayout() {
    val currentKeyboardHeight = keyboardState.height
    val composer = findViewById<EditText>(R.id.caption_composer)
    val layout = composer.layout ?: return
    val currentLine = layout.getLineForOffset(composer.selectionStart)
    val caretBottom = layout.getLineBaseline(currentLine) + layout.getLineDescent(currentLine)

    val paddingBottom = findViewById<EditText>(R.id.caption_composer).run {
      measuredHeight - caretBottom - this@CaptionEditorView.dimenPx(R.dimen.padding_large)
    }

    if (currentKeyboardHeight == paddingBottom) return

    keyboardState.run {
      height = paddingBottom
      shownHeight = paddingBottom
    }

    autoCompleteHelper.run {
      setOffset(findViewById<EditText>(R.id.caption_composer), paddingBottom)
      if (isActive(findViewById<EditText>(R.id.caption_composer))) {
        refresh(findViewById<EditText>(R.id.caption_composer))
        AppConfig
      }
    }
  }
}
