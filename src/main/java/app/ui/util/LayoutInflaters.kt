/*
 * Context extension helpers that get a LayoutInflater, fire share, email and browser intents, read
 * the app label and copy text to the clipboard. The one-line aliases and the LayoutInflaters
 * object only delegate to these extensions, so a behaviour change belongs in the base function.
 * Each intent helper calls startActivity on the receiving Context as is and adds no intent flags.
 */
package app.ui.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater

val Context.layoutInflater: LayoutInflater get() = LayoutInflater.from(this)
fun Context.shareText(text: String, title: String? = null) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }
    // The chooser is shown even when a default app exists; a null title leaves the system's own
    // heading.
    val shareIntent = Intent.createChooser(sendIntent, title)
    startActivity(shareIntent)
}
fun Context.sendEmail(to: String, subject: String? = null, message: String? = null) {
    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps; the recipient goes
        // in EXTRA_EMAIL as a String array, the type that key expects.
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, listOf(to).toTypedArray())
        // Subject and body extras are added only when non-null.
        subject?.let { putExtra(Intent.EXTRA_SUBJECT, subject) }
        message?.let { putExtra(Intent.EXTRA_TEXT, message) }
    }
    startActivity(emailIntent)
}
val Context.appName: String
    get() = applicationInfo.loadLabel(packageManager).toString()

/**
 * Opens the given URL in a browser or supported app.
 */
fun Context.openUrl(url: String) {
    // Uri.parse does no validation; startActivity throws ActivityNotFoundException when no app
    // handles the URL.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    startActivity(intent)
}

/**
 * Copies the given text to the clipboard.
 */
fun Context.copyToClipboard(text: String) {
    // The cast is to a nullable type, so a missing clipboard service skips the copy instead of
    // throwing.
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText("Copied text", text)
    clipboard?.setPrimaryClip(clip)
}

/** Opens the URL in a browser or the app that handles it. */
fun Context.browse(url: String) = openUrl(url)
/**
 * JvmName keeps this top-level function from clashing on the JVM with the extension openUrl, which
 * compiles to the same (Context, String) static signature.
 */
@JvmName("openUrlIn")
fun openUrl(context: Context, url: String) = context.openUrl(url)

/**
 * Shares with no chooser title.
 */
fun Context.shareLink(link: String) = shareText(link)
fun Context.copyTextToClipboard(text: String) = copyToClipboard(text)
fun Context.copyText(text: String) = copyToClipboard(text)
fun Context.copyLink(link: String) = copyToClipboard(link)
fun Context.inflaterFor(): LayoutInflater = layoutInflater

/** The static form Java and some Kotlin callers use. */
object LayoutInflaters {
    @JvmStatic fun from(context: Context): LayoutInflater = context.layoutInflater
    @JvmStatic fun layoutInflater(context: Context): LayoutInflater = context.layoutInflater
    @JvmStatic fun sendEmail(context: Context, to: String, subject: String?, message: String?) =
        context.sendEmail(to, subject, message)
}
