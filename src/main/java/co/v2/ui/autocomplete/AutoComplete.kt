package co.v2.ui.autocomplete

import android.widget.EditText

/**
 * Follows the @mention or #hashtag word being typed in an input, for the suggestion list shown
 * above the keyboard.
 */
interface AutoCompleteHelper {
    /** Keeps the suggestions [offset] px above the bottom of [input]'s window (the keyboard). */
    fun setOffset(input: EditText, offset: Int)

    /** Whether a mention or hashtag is being typed at the cursor. */
    fun isActive(input: EditText): Boolean

    /** Reads the word at the cursor again. */
    fun refresh(input: EditText)
}

/** The word being completed (starting with @ or #) ends at the cursor. */
private class TokenAutoComplete : AutoCompleteHelper {
    var offset: Int = 0
        private set
    var token: String? = null
        private set

    override fun setOffset(input: EditText, offset: Int) {
        this.offset = offset
    }

    override fun isActive(input: EditText): Boolean = currentToken(input) != null

    override fun refresh(input: EditText) {
        token = currentToken(input)
    }

    private fun currentToken(input: EditText): String? {
        val text = input.text ?: return null
        val end = input.selectionEnd
        if (end < 0 || end > text.length) return null
        var start = end
        while (start > 0 && !text[start - 1].isWhitespace()) start--
        val word = text.subSequence(start, end).toString()
        return word.takeIf { it.length > 1 && (it[0] == '@' || it[0] == '#') }
    }
}

/**
 * Starts following the words typed in this input; [state] is the keyboard state of the screen
 * (kept by the caller). Null for an input that cannot take text.
 */
fun EditText.attachAutoComplete(@Suppress("UNUSED_PARAMETER") state: Any?): AutoCompleteHelper? {
    if (!isEnabled) return null
    val helper = TokenAutoComplete()
    addTextChangedListener(object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: android.text.Editable?) = helper.refresh(this@attachAutoComplete)
    })
    return helper
}
