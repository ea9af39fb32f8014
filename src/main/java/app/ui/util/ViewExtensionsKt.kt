package app.ui.util

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.profile.ProfileKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Makes a view visible
 */
fun View.setVisible(): View {
    // Checked first so that a view already in this state skips the setter.
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
    return this
}

/**
 * Makes a view invisible and is ignore for interactions with users
 */
fun View.setInvisible(): View {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
    return this
}


/**
 * Unlike setVisibleIf, hiding here keeps the view's layout space.
 */
fun View.setVisibleOrHidden(visible: Boolean): View =
        apply { visibility = if (visible) View.VISIBLE else View.INVISIBLE }

fun View.setVisibleIf(visible: Boolean): View =
    apply { visibility = if (visible) View.VISIBLE else View.GONE }

fun View.setInvisibleIf(invisible: Boolean): View =
    apply { setVisibleIf(!invisible) }

fun View.setGone(): View {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
    return this
}

val View.inflater: LayoutInflater
    get() = LayoutInflater.from(context)

@SuppressLint("ClickableViewAccessibility")
fun <T : View> T.setFadeClickListener(block: () -> Unit) {
    // A touch dims the view to 0.6 alpha and a click runs block; both replace any listeners set
    // earlier.
    setOnTouchListener(FadeOnTouchListener(this, alpha = 0.6f))
    setOnClickListener(BlockClickListener(block))
}

fun Group.setReferencedClickListener(block: () -> Unit) {
    referencedIds.forEach {
        // Each view is looked up from rootView, and a referenced id missing there throws on this
        // call.
        rootView.findViewById<View>(it).setOnClickListener(BlockClickListenerAlt(block))
    }
}

fun TextView.bindProfileKeyText(key: ProfileKey?) {
    // Literal text wins over resId; a key with neither throws at resId!!.
    text = if (key == null) null else key.text ?: context.getString(key.resId!!)
}

fun EditText.onAfterTextChanged(afterTextChanged: (newInput: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is passed on as the string "null".
            afterTextChanged.invoke(s.toString())
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun EditText.onDebouncedTextChanged(debouncedAfterTextChanged: (String) -> Unit) {
    var lastInput: String = ""
    var job: Job? = null
    val scope = CoroutineScope(Dispatchers.Main + Job())

    onAfterTextChanged { newInput ->
        // Cancel the previous pending job
        job?.cancel()

        // Disregard same inputs or same events
        if (lastInput == newInput) return@onAfterTextChanged

        // Updated before the launch, so the getter below always returns the newest input.
        lastInput = newInput

        job = scope.launch {
            // lastInput is passed as a getter, so the running job sees any later changes to it.
            debounceAndNotify({ lastInput }, newInput, debouncedAfterTextChanged)
        }
    }
}
