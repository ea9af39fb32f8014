package co.v2.feat.report.options

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import co.v2.l3.R
import io.reactivex.Observable

class ReportOptionsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : ScrollView(context, attributeSet), ReportOptions.ReportOptionsContract {
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val backButton = findViewById<ImageView>(R.id.report_chat_option_back_button)
        // The top padding is set to the inset, not added to it, so repeated dispatches do not
        // stack padding.
        backButton.setPadding(
            backButton.paddingLeft,
            insets.systemWindowInsetTop,
            backButton.paddingRight,
            backButton.paddingBottom
        )
        // The insets are consumed here, so the scroll content below never receives them.
        return insets.consumeSystemWindowInsets()
    }

    override fun getNavigateUpRequests(): Observable<Unit> =
        g.g.a.d.a.a(findViewById<ImageView>(R.id.report_chat_option_back_button))

    /**
     * Each option tap emits a fixed key string, and all taps share one merged stream. Subscribers
     * see only these keys, so changing a key string changes what they receive.
     */
    override fun getReportOptionsSelectEvents(): Observable<String> {
        return Observable.merge(
            listOf(
                g.g.a.d.a.a(findViewById<TextView>(R.id.report_chat_violent_option)).map { "violence" },
                g.g.a.d.a.a(findViewById<TextView>(R.id.report_chat_sexual_content_option)).map { "nudity" },
                g.g.a.d.a.a(findViewById<TextView>(R.id.report_chat_hate_speech_option)).map { "harassment" },
                g.g.a.d.a.a(findViewById<TextView>(R.id.report_chat_child_endangerment_option)).map { "children" },
                g.g.a.d.a.a(findViewById<TextView>(R.id.report_chat_drug_firearms_option)).map { "regulated" },
                g.g.a.d.a.a(findViewById<TextView>(R.id.report_chat_spam_option)).map { "spam" },
                g.g.a.d.a.a(findViewById<TextView>(R.id.report_chat_privacy_violation_option)).map { "privacy" }
            )
        )
    }

    /**
     * Stolen content is kept out of the merged keys and gets its own stream.
     */
    override fun getStolenContentOptionSelectEvents(): Observable<Unit> {
        return g.g.a.d.a.a(findViewById<TextView>(R.id.report_chat_stolen_content_option))
    }
}
