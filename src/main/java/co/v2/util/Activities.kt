package co.v2.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/** The activity a context wraps, or null (an application or service context). */
fun Context.findActivityOrNull(): AppCompatActivity? {
    var ctx: Context? = this
    while (ctx != null) {
        if (ctx is AppCompatActivity) return ctx
        ctx = (ctx as? ContextWrapper)?.baseContext
    }
    return null
}

/** @throws IllegalStateException when the context belongs to no activity (e.g. layout preview). */
fun Context.findActivity(): AppCompatActivity =
    findActivityOrNull() ?: throw IllegalStateException("No activity for context $this")

fun View.findActivityOrNull(): AppCompatActivity? = context.findActivityOrNull()

fun View.findActivity(): AppCompatActivity = context.findActivity()

fun View.requireActivity(): AppCompatActivity = findActivity()

/** Fails with IllegalStateException when the view is not (yet) in an activity. */
fun View.checkActivity() {
    findActivity()
}

fun initView(view: View) = view.checkActivity()

/** The top view of the hierarchy this view is in. */
fun View.rootOf(): View = rootView

@JvmName("rootOfView")
fun rootOf(view: View): View = view.rootOf()

/** Lays the window out behind the system bars, as the full-bleed screens draw. */
fun Activity.setupWindow() {
    window.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}

object ActivityViews {
    /** The content view of [activity]. */
    fun rootView(activity: Activity): View = checkNotNull(activity.findViewById<View>(android.R.id.content)) { "No content view" }
}
