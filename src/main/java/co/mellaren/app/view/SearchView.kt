/*
 * Wraps a search field with an overlay that is shown only in DUMMY mode; the mode comes from XML
 * and can change later, and click listeners go to that overlay instead of this view.
 */
package co.mellaren.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import app.ui.R
import app.ui.binding.InputFieldBinding
import app.ui.util.inflater
import app.ui.util.setVisibleOrHidden

class SearchView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: InputFieldBinding

    var mode = SearchMode.STANDARD
        get() = field
        set(value) {
            binding.searchViewDummyOverlay.setVisibleOrHidden(value == SearchMode.DUMMY)
            field = value
        }

    val field: EditText get() = binding.searchViewEditText

    init {
        binding = InputFieldBinding.inflate(inflater, this)

        // A missing mode attribute falls back to 0, so STANDARD; 1 gives DUMMY and any other value
        // throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SearchView, DEFAULT_VALUE, DEFAULT_VALUE)
            .use { typedArray ->
                typedArray.getInt(R.styleable.SearchView_mode, DEFAULT_VALUE)
                    .also { mode ->
                        this.mode = when (mode) {
                            0 -> SearchMode.STANDARD
                            1 -> SearchMode.DUMMY
                            else -> throw IllegalArgumentException("Specified value does not have corresponding mode")
                        }
                    }
            }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener reaches the overlay only, so clicks on the field itself never trigger it.
        binding.searchViewDummyOverlay.setOnClickListener(l)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    enum class SearchMode {
        STANDARD, DUMMY;
        companion object
    }
}
