/*
 * Offers report reasons in a scrolling list and turns taps into Rx streams. Each standard reason's
 * clicks are mapped to a fixed string code. These are merged into a single stream. The
 * stolen-content option is exposed on its own as a Unit stream. The back button pads itself below
 * the status bar and consumes the insets, as on the messages screen.
 */
package co.v2.feat.report.options

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import co.v2.l3.R
import io.reactivex.Observable
import com.jakewharton.rxbinding3.view.clicks

class ReportOptionsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : ScrollView(context, attributeSet), ReportOptions.ReportOptionsContract {
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val backButton = findViewById<ImageView>(R.id.report_chat_option_back_button)
        backButton.setPadding(
            backButton.paddingLeft,
            insets.systemWindowInsetTop,
            backButton.paddingRight,
            backButton.paddingBottom
        )
        return insets.consumeSystemWindowInsets()
    }

    override fun getNavigateUpRequests(): Observable<Unit> =
        findViewById<ImageView>(R.id.report_chat_option_back_button).clicks()

    /**
     * The merged stream emits codes in tap order from any option. For example, tapping the
     * sexual-content option emits "nudity", and the hate-speech option emits "harassment". The
     * codes differ from the view ids, so both must be kept in step when options change.
     */
    override fun getReportOptionsSelectEvents(): Observable<String> {
        return Observable.merge(
            listOf(
                findViewById<TextView>(R.id.report_chat_violent_option).clicks().map { "violence" },
                findViewById<TextView>(R.id.report_chat_sexual_content_option).clicks().map { "nudity" },
                findViewById<TextView>(R.id.report_chat_hate_speech_option).clicks().map { "harassment" },
                findViewById<TextView>(R.id.report_chat_child_endangerment_option).clicks().map { "children" },
                findViewById<TextView>(R.id.report_chat_drug_firearms_option).clicks().map { "regulated" },
                findViewById<TextView>(R.id.report_chat_spam_option).clicks().map { "spam" },
                findViewById<TextView>(R.id.report_chat_privacy_violation_option).clicks().map { "privacy" }
            )
        )
    }

    /**
     * This option is kept out of the merged stream and carries no code.
     */
    override fun getStolenContentOptionSelectEvents(): Observable<Unit> {
        return findViewById<TextView>(R.id.report_chat_stolen_content_option).clicks()
    }
}
