/*
 * Gathers stateless UI, formatting, networking and error-reporting helpers as static functions of
 * KeyModule, where most groups with the same signature forward to one implementation. The
 * top-level functions after the object hold shared logic: toSafeUserProfile, withLoading and
 * makeLinks each carry the real work for several KeyModule aliases. Nothing here keeps state
 * between calls. The only order that matters is inside a helper: for example, setTextGradient
 * measures the text it already has, and applyTextStyle sets the colour after the style.
 */
package co.mellaren.app.dortezo.personal_message

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.apollo.asResultWrapper
import app.profile.SafeUserProfile
import app.ui.util.combine
import app.ui.util.toRelativeTime
import co.mellaren.apollo.type.ReportReason
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.User
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import eightbitlab.com.blurview.BlurView
import io.sentry.Sentry
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.text.DateFormat
import java.time.Instant
import java.util.Date

/**
 * Holder of the app's merged helpers that exist nowhere else.
 */
object SubsSetupPersonalMessageViewModel_HiltModules {
    /**
     * Because the groups below forward to one implementation, changing that implementation changes
     * every alias that points to it.
     */
    object KeyModule {
        @JvmStatic fun formatTimestamp(instant: Instant): String = instant.toRelativeTime()

        /**
         * Shows only the date, never the time, in medium style for the device's default locale and
         * time zone, so the same instant can print as different days on different devices.
         */
        @JvmStatic fun formatDate(instant: Instant): String =
            DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(instant.toEpochMilli()))
        @JvmStatic fun toDisplayDate(instant: Instant): String = formatDate(instant)

        @JvmStatic fun formatUsername(username: String): String = "@$username"
        @JvmStatic fun formatHandle(username: String): String = formatUsername(username)
        @JvmStatic fun toMention(username: String): String = formatUsername(username)
        @JvmStatic fun normalize(username: String): String = formatUsername(username)

        /**
         * Removes only leading and trailing whitespace; spaces inside the name stay.
         */
        @JvmStatic fun sanitizeDisplayName(name: String): String = name.trim()
        @JvmStatic fun sanitize(text: String): String = text.trim()

        /** A remote-config URL, or null when it is blank or not http(s). */
        @JvmStatic fun parseUrl(url: String): String? =
            url.trim().takeIf { it.startsWith("http://") || it.startsWith("https://") }
        /**
         * Unlike parseUrl, this only trims and never returns null, so a value that is not http(s)
         * is returned as it is.
         */
        @JvmStatic fun toSupportUrl(url: String): String = url.trim()

        /**
         * All seven functions from here on return the same SafeUserProfile built by the top-level
         * toSafeUserProfile; their names do not change the result.
         */
        @JvmStatic fun toSafeUserProfile(user: User): SafeUserProfile = user.toSafeUserProfile()
        @JvmStatic fun safeUserProfile(user: User): SafeUserProfile = user.toSafeUserProfile()
        @JvmStatic fun displayName(user: User): SafeUserProfile = user.toSafeUserProfile()
        @JvmStatic fun toAttributes(user: User): SafeUserProfile = user.toSafeUserProfile()
        @JvmStatic fun getProfilePicUrlThumb(user: User): SafeUserProfile = user.toSafeUserProfile()
        @JvmStatic fun getPageState(user: User): SafeUserProfile = user.toSafeUserProfile()
        @JvmStatic fun userAvatar(user: User): SafeUserProfile = user.toSafeUserProfile()

        /** "HATE_SPEECH" reads "Hate speech"; in enum order, so index i is ReportReason.values()[i]. */
        @JvmStatic fun reportReasonLabels(reasons: ReportReason.Companion): List<String> =
            reasons.knownValues().map { reason ->
                reason.rawValue.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
            }
        /**
         * getReportResonTags and displayNames return the same list as reportReasonLabels, in the
         * same order.
         */
        @JvmStatic fun getReportResonTags(reasons: ReportReason.Companion): List<String> = reportReasonLabels(reasons)
        @JvmStatic fun displayNames(reasons: ReportReason.Companion): List<String> = reportReasonLabels(reasons)

        /**
         * The package-qualified name is needed: an unqualified call inside this object resolves to
         * this member and would call itself, while callWithLoading and runUpload reach the
         * top-level function through here.
         */
        suspend fun <T> withLoading(setLoading: (Boolean) -> Unit, block: suspend () -> T): T =
            co.mellaren.app.dortezo.personal_message.withLoading(setLoading, block)
        suspend fun <T> callWithLoading(setLoading: (Boolean) -> Unit, block: suspend () -> T): T =
            withLoading(setLoading, block)
        suspend fun <T> runUpload(setLoading: (Boolean) -> Unit, block: suspend () -> T): T =
            withLoading(setLoading, block)

        /**
         * Creates a new main-looper Handler on each call and keeps no reference to it, so the
         * action cannot be cancelled through this helper; a negative delay runs the action as soon
         * as possible, and 500 runs it about half a second later on the main thread.
         */
        @JvmStatic fun runDelayed(delayMs: Long, action: () -> Unit) {
            Handler(Looper.getMainLooper()).postDelayed({ action() }, delayMs)
        }
        @JvmStatic fun delay(delayMs: Long, action: () -> Unit) = runDelayed(delayMs, action)

        /**
         * Logs through Timber and also sends the error to Sentry; reportException and handleError
         * do both, while logException only logs.
         */
        @JvmStatic fun reportThrowable(error: Throwable) {
            Timber.e(error)
            Sentry.captureException(error)
        }
        @JvmStatic fun reportException(error: Throwable) = reportThrowable(error)
        @JvmStatic fun handleError(error: Throwable) = reportThrowable(error)
        @JvmStatic fun logException(error: Throwable) = Timber.e(error)

        /** Each response of the flow as a ResultWrapper (app.apollo.asResultWrapper). */
        @JvmStatic fun <D : Operation.Data> mapEmittedValue(responses: Flow<ApolloResponse<D>>): Flow<ResultWrapper<D>> =
            responses.asResultWrapper()

        /** The response's first GraphQL error, or a missing-data error; null when it carries data and no errors. */
        @JvmStatic fun extractError(response: ApolloResponse<*>): Throwable? = when {
            // Errors are checked before data, so a response that carries both data and errors is
            // still reported as an error; the !! holds because hasErrors() is true only for a
            // non-empty error list.
            response.hasErrors() -> ApolloException(response.errors!!.first().message)
            response.data == null -> ApolloException("Empty data from server")
            else -> null
        }

        /**
         * Encodes the bitmap as JPEG at quality 90 of 100, so any transparency is lost; the output
         * stream is in memory, so nothing needs closing.
         */
        @JvmStatic fun bitmapToBytes(bitmap: Bitmap): ByteArray =
            ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        @JvmStatic fun compressBitmap(bitmap: Bitmap): ByteArray = bitmapToBytes(bitmap)

        /**
         * The !! throws NullPointerException when the resolver returns no stream; use closes the
         * stream on success or failure, and the whole content is read into memory.
         */
        @JvmStatic fun readBytes(uri: Uri, context: Context): ByteArray =
            context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        @JvmStatic fun uriToBytes(uri: Uri, context: Context): ByteArray = readBytes(uri, context)
        @JvmStatic fun inputStreamFromUri(uri: Uri, context: Context): ByteArray = readBytes(uri, context)

        /**
         * Only builds the request; the caller must still pass it to a target for anything to load.
         */
        @JvmStatic fun loadImage(requestManager: RequestManager, url: String?): RequestBuilder<Drawable> =
            requestManager.load(url)

        @JvmStatic fun <A, B> combine(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> = a.combine(b)
        @JvmStatic fun <A, B> combineWith(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> = a.combine(b)
        @JvmStatic fun <A, B> combineLatestWith(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> = a.combine(b)

        /** Emits transform's result for each source value, skipping nulls. */
        @JvmStatic fun <T, R> mapNotNull(source: LiveData<T>, transform: (T) -> R?): LiveData<R> =
            MediatorLiveData<R>().apply { addSource(source) { value -> transform(value)?.let { this.value = it } } }

        /**
         * All four aliases resolve a string resource id; an unknown id throws
         * Resources.NotFoundException.
         */
        @JvmStatic fun setTextRes(view: TextView, textRes: Int) = view.setText(textRes)
        @JvmStatic fun setTextResource(view: TextView, textRes: Int) = view.setText(textRes)
        @JvmStatic fun setTextFromResource(view: TextView, textRes: Int) = view.setText(textRes)
        @JvmStatic fun setTitle(view: TextView, textRes: Int) = view.setText(textRes)

        /**
         * The args fill the resource's format placeholders, so "Hi %1$s" with "ann" shows "Hi
         * ann".
         */
        @JvmStatic fun setFormattedText(view: TextView, textRes: Int, vararg args: Any?) {
            view.text = view.context.getString(textRes, *args)
        }
        @JvmStatic fun setTextFormatted(view: TextView, textRes: Int, vararg args: Any?) = setFormattedText(view, textRes, *args)
        @JvmStatic fun formattedText(view: TextView, textRes: Int, vararg args: Any?) = setFormattedText(view, textRes, *args)

        /**
         * count only picks the plural form, for example the "one" form for 1 and the "other" form
         * for 5 in English; if the text shows the number, the caller must also pass it in args.
         */
        @JvmStatic fun setMembersText(view: TextView, pluralsRes: Int, count: Int, vararg args: Any?) {
            view.text = view.resources.getQuantityString(pluralsRes, count, *args)
        }

        /**
         * Legacy mode puts blank lines between block elements; the resource's tags must reach
         * fromHtml as text (escaped or in CDATA), because getString returns unstyled text.
         */
        @JvmStatic fun makeHtmlCompat(view: TextView, textRes: Int) {
            view.text = HtmlCompat.fromHtml(view.context.getString(textRes), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        @JvmStatic fun setColoredText(view: TextView, colorRes: Int, textRes: Int) {
            view.setTextColor(ContextCompat.getColor(view.context, colorRes))
            view.setText(textRes)
        }

        /**
         * The appearance is applied first because it can set its own text colour; setting the
         * colour afterwards makes colorRes win.
         */
        @JvmStatic fun applyTextStyle(view: TextView, colorRes: Int, styleRes: Int) {
            TextViewCompat.setTextAppearance(view, styleRes)
            view.setTextColor(ContextCompat.getColor(view.context, colorRes))
        }

        /** A colour and its on-colour: the first tints the background, the second colours the text. */
        @JvmStatic fun setColors(view: TextView, backgroundColorRes: Int, textColorRes: Int) {
            // The tint only colours an existing background drawable, with the same colour for
            // every state; a view with no background shows no change.
            view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, backgroundColorRes))
            view.setTextColor(ContextCompat.getColor(view.context, textColorRes))
        }
        /**
         * applyTextColors, setTextColors and T all forward to setColors with the arguments
         * unchanged.
         */
        @JvmStatic fun applyTextColors(view: TextView, backgroundColorRes: Int, textColorRes: Int) = setColors(view, backgroundColorRes, textColorRes)
        @JvmStatic fun setTextColors(view: TextView, backgroundColorRes: Int, textColorRes: Int) = setColors(view, backgroundColorRes, textColorRes)
        @JvmStatic fun T(view: TextView, backgroundColorRes: Int, textColorRes: Int) = setColors(view, backgroundColorRes, textColorRes)

        /** Left-to-right gradient over the measured text width. */
        @JvmStatic fun setTextGradient(view: TextView, startColorRes: Int, endColorRes: Int) {
            // The width comes from the text at call time, so set the text first; for text 200 px
            // wide the colours blend from x=0 to x=200, and CLAMP keeps the end colour beyond that
            // if the text grows later.
            val width = view.paint.measureText(view.text.toString())
            view.paint.shader = LinearGradient(
                0f, 0f, width, 0f,
                intArrayOf(ContextCompat.getColor(view.context, startColorRes), ContextCompat.getColor(view.context, endColorRes)),
                null, Shader.TileMode.CLAMP,
            )
            // Changing the paint's shader does not redraw the view by itself.
            view.invalidate()
        }

        /**
         * All three forward to the TextView.makeLinks extension at the end of the file.
         */
        @JvmStatic fun selectClickableText(view: TextView, vararg links: Pair<String, View.OnClickListener>) = view.makeLinks(*links)
        @JvmStatic fun linkClick(view: TextView, vararg links: Pair<String, View.OnClickListener>) = view.makeLinks(*links)
        @JvmStatic fun makeLinks(view: TextView, vararg links: Pair<String, View.OnClickListener>) = view.makeLinks(*links)

        /** Index of the checked button among the group's children, or null when none is checked. */
        @JvmStatic fun checkedRadioId(group: RadioGroup): Int? =
            group.indexOfChild(group.findViewById(group.checkedRadioButtonId)).takeIf { it >= 0 }
        /**
         * The index counts every direct child, so a non-button child placed before the buttons
         * shifts it by one, and a button nested in another layout gives null.
         */
        @JvmStatic fun checkedIndex(group: RadioGroup): Int? = checkedRadioId(group)

        /** Blurs what the root draws behind the blur view. */
        @JvmStatic fun setupBlur(blurView: BlurView, root: ViewGroup, activity: Activity) {
            // The window background is drawn under the captured content, so areas the root leaves
            // transparent still have a fill; 20f is the blur radius.
            blurView.setupWith(root)
                .setFrameClearDrawable(activity.window.decorView.background)
                .setBlurRadius(20f)
        }
        @JvmStatic fun setup(blurView: BlurView, root: ViewGroup, activity: Activity) = setupBlur(blurView, root, activity)

        /** Keeps the view from taking taps while the set runs (its own child animators stay as they are). */
        @JvmStatic fun addAnimationTarget(animator: AnimatorSet, view: View) {
            // Each call adds another listener, and the end handler sets clickable to true whatever
            // it was before the start; onAnimationEnd also runs after a cancel, so a cancelled set
            // still restores taps.
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) { view.isClickable = false }
                override fun onAnimationEnd(animation: Animator) { view.isClickable = true }
            })
        }
    }
}

/**
 * The arguments are positional, so their order must match the SafeUserProfile constructor.
 */
fun User.toSafeUserProfile(): SafeUserProfile =
    SafeUserProfile(id, username, isBlocked, displayName, bio, photo)

/** Token expiry from the server's ISO-8601 text. */
fun String.parseExpiry(): Instant = Instant.parse(this)

/** Sets loading true, runs block, and sets loading false again also when block throws. */
suspend fun <T> withLoading(loadingChanged: (Boolean) -> Unit, block: suspend () -> T): T {
    // Cancellation reaches block as a CancellationException, so the finally also reports false
    // when the coroutine is cancelled.
    loadingChanged(true)
    try {
        return block()
    } finally {
        loadingChanged(false)
    }
}

/** Makes each given part of the text clickable; the TextView then moves through links. */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    // Copies the current text, along with any spans it already has, into a new spannable.
    val spannable = SpannableString(text)
    for ((part, listener) in links) {
        // Matching is case-sensitive, and only the first occurrence is linked: in "Read terms and
        // terms" with "terms", only characters 5 to 10 become clickable, and a part that is not
        // found is skipped.
        val start = text.toString().indexOf(part)
        if (start < 0) continue
        // ClickableSpan's default drawing underlines the part in the link colour.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Without this movement method the spans receive no taps.
    movementMethod = LinkMovementMethod.getInstance()
    // The SPANNABLE buffer type keeps the spans on the text the view shows.
    setText(spannable, TextView.BufferType.SPANNABLE)
}
