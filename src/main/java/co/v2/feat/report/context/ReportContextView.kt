/*
 * Android view for entering free-text context for a chat report. It exposes its back button, next
 * button and text input as Rx streams for whatever drives it through ReportContextContract. When
 * attached, it launches a coroutine that waits for the view to settle, then follows keyboard size
 * updates by setting the input's bottom margin. Top window insets are applied as padding on the
 * back button and then consumed. setContextText lets the driver prefill the input.
 */
package co.v2.feat.report.context

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.talrolor.R
import co.v2.feat.report.context.contract.ReportContextContract
import co.v2.util.asFlow
import co.v2.util.checkActivity
import co.v2.util.coroutines.awaitAnimation
import co.v2.util.coroutines.coroutineScope
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext

class ReportContextView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet),
    ReportContextContract {

    /**
     * Each read of these properties looks the view up again and builds a new click stream.
     */
    override val navigateUpRequests: Observable<Unit> get() = findViewById<ImageView>(R.id.report_chat_context_back_button)
        .clicks()

    override val nextPageRequests: Observable<String> get() = findViewById<TextView>(R.id.report_chat_context_next_button)
        .clicks()
        .map {
            // Reads the input's text at the moment of the click, so the emitted string is whatever
            // was typed then.
            findViewById<EditText>(R.id.report_chat_context_input).text.toString()
        }

    /**
     * textChanges emits the current text on subscription; skipInitialValue drops it so that only
     * later edits are emitted.
     */
    override val reportContextInputChanges: Observable<String>
        get() = findViewById<EditText>(R.id.report_chat_context_input)
            .textChanges()
            .skipInitialValue()
            .map { it.toString() }

    /**
     * Padding is set, not added, so repeated inset dispatches do not stack: a 24px status bar
     * always gives a top padding of 24.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        findViewById<ImageView>(R.id.report_chat_context_back_button).apply {
            setPadding(
                paddingLeft,
                insets.systemWindowInsetTop,
                paddingRight,
                paddingBottom)
        }
        // Returning consumed insets stops them from being passed on to child views.
        return insets.consumeSystemWindowInsets()
    }

    /**
     * Each value is used below as the input's bottom margin in pixels.
     */
    private val keyboardSizeProvider: Observable<Int> by t.h0.a.a {
        KeyboardSizeProvider(
            this
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        try {
            checkActivity()

            // In the layout editor no coroutine is started.
            if (isInEditMode) {
                Job()
                return
            }

            // If the wait takes longer than 750 ms, withTimeoutOrNull yields null and the
            // coroutine ends without tracking the keyboard.
            coroutineScope.launch(EmptyCoroutineContext) {
                // Wait briefly for the view to settle before reacting to the keyboard
                withTimeoutOrNull(750) { awaitAnimation() } ?: return@launch

                try {
                    keyboardSizeProvider.asFlow().collect {
                        findViewById<EditText>(R.id.report_chat_context_input).apply {
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                // it is the latest keyboard size.
                                bottomMargin = it
                            }.run {
                                // Setting layoutParams again requests a layout, so the new margin
                                // takes effect.
                                layoutParams = this
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Cancellation is normal when the scope ends, so it is not logged.
                    if (e !is CancellationException) {
                        timber.log.Timber.e(e, "Error in view scope")
                    }

                    // Rethrowing lets cancellation finish and passes other errors on to the scope.
                    throw e
                }
            }
        } catch (e: IllegalStateException) {
            // Only exceptions thrown before launch returns reach this handler; errors inside the
            // coroutine go to its scope. Outside the layout editor they are rethrown.
            if (!isInEditMode) throw e;
            timber.log.Timber.w(e, "No activity for view? Should just be in layout preview...")
        }
    }

    fun setContextText(text: String) {
        findViewById<EditText>(R.id.report_chat_context_input)
            .setText(text)
    }
}
