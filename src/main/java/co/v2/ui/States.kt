package co.v2.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import co.talrolor.R
import co.v2.util.dpToPx
import co.v2.util.showLoading as setLoadingShown
import java.io.IOException

// The load states of a screen: loading (the screen's loading indicator), an error or empty
// message (one text view laid over the screen, tappable to retry where a retry is given), and
// loaded (neither). Every helper below is one of these four.

/** The text to show for [this] error: no connection, a server failure, or a generic message. */
fun Throwable.messageRes(context: Context): CharSequence = context.getString(
    when {
        this is IOException -> R.string.v2_error_network
        this is retrofit2.HttpException && code() >= 500 -> R.string.v2_error_server
        else -> R.string.generic_error
    }
)

private fun View.stateMessageView(create: Boolean): TextView? {
    (getTag(R.id.v2_state_message) as? TextView)?.let { return it }
    val group = this as? ViewGroup ?: return null
    if (!create) return null
    val view = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
        val padding = dpToPx(32).toInt()
        setPadding(padding, padding, padding, padding)
    }
    val params = if (group is FrameLayout) {
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    } else {
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    group.addView(view, params)
    setTag(R.id.v2_state_message, view)
    return view
}

/**
 * Ends loading and shows [message] over the screen; with [onRetry] a tap hides it and retries.
 * A null message hides it.
 */
fun View.showMessageState(message: CharSequence?, onRetry: (() -> Unit)? = null) {
    setLoadingShown(false)
    if (message == null) {
        stateMessageView(false)?.isVisible = false
        return
    }
    val view = stateMessageView(true) ?: return
    view.text = if (onRetry != null) "$message\n${context.getString(R.string.v2_tap_to_retry)}" else message
    view.setOnClickListener(onRetry?.let { retry -> View.OnClickListener { view.isVisible = false; retry() } })
    view.isClickable = onRetry != null
    view.isVisible = true
}

@JvmOverloads
fun View.showMessageState(@StringRes message: Int = R.string.v2_empty_state) = showMessageState(context.getString(message))

fun View.showMessage(@StringRes message: Int) = showMessageState(message)

/** Hides the error or empty message. */
fun View.clearError(@Suppress("UNUSED_PARAMETER") cause: Throwable? = null) = showMessageState(null as CharSequence?)

fun View.hideError(cause: Throwable? = null) = clearError(cause)

fun View.hideErrorMessage() = clearError()

/**
 * Shows the message for [cause]; when [retryable], a tap retries through [onRetry], else through
 * the screen's [ErrorHandler]. A null cause shows the generic error.
 */
fun View.showErrorState(cause: Throwable?, retryable: Boolean = false, onRetry: (() -> Unit)? = null) {
    val message = cause?.messageRes(context) ?: context.getString(R.string.generic_error)
    val retry = onRetry ?: (this as? ErrorHandler)?.let { handler -> { handler.retry() } }
    showMessageState(message, retry.takeIf { retryable })
}

fun View.showError(cause: Throwable?, retryable: Boolean = false, onRetry: (() -> Unit)? = null) =
    showErrorState(cause, retryable, onRetry)

fun View.showErrorMessage(cause: Throwable?, retryable: Boolean = false) = showErrorState(cause, retryable)

fun View.showErrorStateOrRetry(cause: Throwable?, retryable: Boolean) = showErrorState(cause, retryable)

fun View.showErrorWithRetry(cause: Throwable?, retryable: Boolean) = showErrorState(cause, retryable)

fun View.showInitialError(cause: Throwable?) = showErrorState(cause)

@JvmName("showInitialErrorOf")
fun showInitialError(view: View, cause: Throwable?) = view.showErrorState(cause)

fun showLoadError(view: View, cause: Throwable?, retryable: Boolean) = view.showErrorState(cause, retryable)

fun View.renderError(cause: Throwable?) = showErrorState(cause)

fun View.renderLoadError(cause: Throwable?, retryable: Boolean) = showErrorState(cause, retryable)

/** Shows [message] as the screen's empty state. */
fun View.showEmptyState(@StringRes message: Int = R.string.v2_empty_state) = showMessageState(message)

@JvmName("showEmptyStateOf")
fun showEmptyState(view: View, @StringRes message: Int) = view.showEmptyState(message)

fun View.showEmpty() = showEmptyState()

fun View.showEmptyStateView(@StringRes message: Int) = showEmptyState(message)

fun View.renderEmpty() = showEmptyState()

/** Hides any message and shows the loading indicator. */
fun View.showLoading() {
    clearError()
    setLoadingShown(true)
}

fun View.showLoadingIndicator() = showLoading()

@JvmName("showLoadingIndicatorOf")
fun showLoadingIndicator(view: View) = view.showLoading()

fun View.showLoadingState() = showLoading()

fun View.showProgressState() = showLoading()

fun View.renderLoading() = showLoading()

/** Ends loading: shows the error when [error] is given, else hides any message. */
fun View.hideLoading(error: Throwable? = null) {
    if (error != null) showErrorState(error) else clearError()
}

fun View.hideLoadingIndicator(error: Throwable?) = hideLoading(error)

fun View.showLoaded(error: Throwable?) = hideLoading(error)

fun View.applyLoadResult(error: Throwable?) = hideLoading(error)

/** Neither loading nor a message. */
fun View.showIdleState() = hideLoading()

/** Offers a retry: a tap on the message retries through the screen's [ErrorHandler]. */
fun View.showRetry() = showErrorState(null, retryable = true)

@JvmName("showLoadingStateOf")
fun showLoadingState(view: View) = view.showLoading()

/** Shows the error for [cause]; [retryable] lets a tap retry through the screen's [ErrorHandler]. */
fun showErrorView(view: View, cause: Throwable?, retryable: Boolean) = view.showErrorState(cause, retryable)

/** Neither loading nor a message: the content shows. */
fun showContentState(view: View) = view.hideLoading()

fun showInitialLoadFailure(view: View, cause: Throwable?) = view.hideLoading(cause)
