/*
 * View, TextView and EditText extensions for visibility, click handling and text input, most of
 * which return the view so calls can be chained. Click helpers wrap the block in listener classes.
 * The debounced text helper combines onAfterTextChanged with a coroutine on the main dispatcher,
 * cancelling the previous job on each new input. Many later functions are plain aliases of the
 * earlier ones.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui.util

import android.annotation.SuppressLint
import android.os.SystemClock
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
import kotlin.jvm.internal.Ref

/**
 * Makes a view visible
 */
fun View.setVisible(): View {
    // The visibility is written only when it differs from the current value.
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


fun View.setVisibleOrHidden(visible: Boolean): View =
        apply { visibility = if (visible) View.VISIBLE else View.INVISIBLE }

fun View.setVisibleIf(visible: Boolean): View =
    apply { visibility = if (visible) View.VISIBLE else View.GONE }

/**
 * Uses GONE rather than INVISIBLE. For example, setInvisibleIf(true) removes the view from layout,
 * so it takes no space.
 */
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
    // Touches fade the view using 0.6f, while clicks run the block. The two listeners are
    // independent.
    setOnTouchListener(FadeOnTouchListener(this, 0.6f))
    setOnClickListener(BlockClickListener(block))
}

fun Group.setReferencedClickListener(block: () -> Unit) {
    referencedIds.forEach {
        // Each id referenced by the Group is looked up from the root view, and each view gets its
        // own listener. The !! throws if a referenced view is not in the hierarchy.
        rootView.findViewById<View>(it)!!.setOnClickListener(BlockClickListenerAlt(block))
    }
}

fun TextView.bindProfileKeyText(key: ProfileKey?) {
    // A null key clears the text. Otherwise the handle wins, and the string resource id is used
    // only when the handle is null; it throws if both are null.
    text = if (key == null) null else key.handle ?: context.getString(key.id!!)
}

fun EditText.onAfterTextChanged(afterTextChanged: (newInput: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable becomes the string "null" through Kotlin's nullable toString.
            afterTextChanged.invoke(s.toString())
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun EditText.onDebouncedTextChanged(debouncedAfterTextChanged: (String) -> Unit) {
    // The comparison value starts as an empty string, so an initial empty input is ignored.
    val lastInput = Ref.ObjectRef<String?>().apply { element = "" }
    var job: Job? = null
    val scope = CoroutineScope(Dispatchers.Main + Job())

    onAfterTextChanged { newInput ->
        // Disregard same inputs or same events
        if (lastInput.element == newInput) return@onAfterTextChanged

        // Cancel the previous pending job
        job?.cancel()

        // The new text is recorded before launching, so a repeat of the same text will not restart
        // the wait.
        lastInput.element = newInput

        // Example: typing "a" then "ab" quickly cancels the job for "a" and starts one for "ab".
        // That job receives the shared reference and the input.
        job = scope.launch {
            debounceTextChangeJob(lastInput, newInput) { debouncedAfterTextChanged(it!!) }
        }
    }
}

/**
 * The functions from here to setShown are aliases: the Boolean forms map to setVisibleIf (VISIBLE
 * or GONE), and the others map to setVisible or setGone.
 */
fun View.setVisible(visible: Boolean): View = setVisibleIf(visible)
fun View.visible(): View = setVisible()
fun View.show(): View = setVisible()
fun View.gone(): View = setGone()
fun View.hide(): View = setGone()
fun View.goneUnless(visible: Boolean): View = setVisibleIf(visible)
fun View.visibleIf(visible: Boolean): View = setVisibleIf(visible)
fun View.showIf(visible: Boolean): View = setVisibleIf(visible)
fun View.setShown(visible: Boolean): View = setVisibleIf(visible)

/**
 * Wraps the action in BlockClickListener. The functions from here to setOnBackClick all forward to
 * this one.
 */
fun View.setOnClick(action: () -> Unit) = setOnClickListener(BlockClickListener(action))
@JvmName("setOnClickOf")
fun setOnClick(view: View, action: () -> Unit) = view.setOnClick(action)
fun View.onClick(action: () -> Unit) = setOnClick(action)
fun View.setClickListener(action: () -> Unit) = setOnClick(action)
fun View.setOnClickAction(action: () -> Unit) = setOnClick(action)
fun View.setOnBackClick(action: () -> Unit) = setOnClick(action)

/** Runs action on a click unless the previous handled click was less than 500 ms ago. */
fun View.setOnDebouncedClick(action: () -> Unit) {
    // Each listener keeps its own timestamp, starting at zero, so the first click runs as long as
    // uptime is at least 500 ms.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Ignored clicks do not move the window. For clicks at 1000, 1300 and 1600 ms, the first
        // and third run.
        if (now - lastClick >= 500L) {
            lastClick = now
            action()
        }
    }
}

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/** Write-only: sets the text from a string resource. */
var TextView.textRes: Int
    get() = throw UnsupportedOperationException("textRes is write-only")
    set(value) = setText(value)

fun TextView.setErrorKey(key: ProfileKey?) = bindProfileKeyText(key)
fun TextView.bindError(key: ProfileKey?) = bindProfileKeyText(key)

fun EditText.setTextChangedListener(afterTextChanged: (String) -> Unit) = onAfterTextChanged(afterTextChanged)
@JvmName("onTextChangedOf")
fun onTextChanged(editText: EditText, afterTextChanged: (String) -> Unit) = editText.onAfterTextChanged(afterTextChanged)
fun EditText.setOnSearchChanged(onSearch: (String) -> Unit) = onDebouncedTextChanged(onSearch)
fun EditText.setSearchKeywordHandler(onSearch: (String) -> Unit) = onDebouncedTextChanged(onSearch)
