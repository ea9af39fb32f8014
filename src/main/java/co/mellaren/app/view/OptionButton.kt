/*
 * Provides a labelled option row whose text and style come from the option_text and option_style
 * XML attributes, or later from the textRes and style properties. Both setters act on the label
 * through the binding, so the binding is assigned before the attributes are read.
 */
package co.mellaren.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import app.ui.R
import app.ui.binding.FrameTitleBinding
import app.ui.util.inflater
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule

class OptionButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: FrameTitleBinding

    var textRes: Int? = null
        set(value) {
            // A null value leaves the label text as it is but is still stored.
            value?.let {
                KeyModule.setTextFromResource(binding.optionButtonLabel, it)
            }

            field = value
        }
    var style = ButtonStyle.PLAIN
        set(value) {
            when (value) {
                // PLAIN sets no colour, so a label already turned red stays red.
                ButtonStyle.PLAIN -> {}
                ButtonStyle.DESTRUCTIVE -> {
                    val color = ContextCompat.getColor(binding.root.context, R.color.red_destructive)
                    binding.optionButtonLabel.setTextColor(color)
                }
            }
            field = value
        }

    init {
        val custom = inflater.inflate(R.layout.frame_title, this, false)
        addView(custom)

        val textView = custom.findViewById<TextView>(R.id.option_button_label)!!
        binding = FrameTitleBinding.bind(custom)

        // Both zeros mean no default style attribute or resource, and the same 0 is the fallback
        // for option_style.
        context.theme.obtainStyledAttributes(attrs, R.styleable.OptionButton, DEFAULT_VALUE, DEFAULT_VALUE)
            .use { typedArray ->
                textView.text = typedArray.getText(R.styleable.OptionButton_option_text)
                typedArray.getInt(R.styleable.OptionButton_option_style, DEFAULT_VALUE)
                    .also { intValue ->
                        style = when (intValue) {
                            0 -> ButtonStyle.PLAIN
                            1 -> ButtonStyle.DESTRUCTIVE
                            else -> throw IllegalArgumentException("Specified value does not have corresponding style")
                        }
                    }
            }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    enum class ButtonStyle {

        PLAIN, DESTRUCTIVE;

        companion object
    }
}
