/*
 * Implements ProfileEditorContract as a ConstraintLayout: user actions leave as observables
 * (cancel and save clicks, the edit and avatar subjects, and colour picks from
 * ColorSchemeAdapter), and state comes back through setAccount, setEdits, setScheme, setCanSubmit
 * and setUsernameError. setAccount must run before setEdits, setScheme or setUsernameError,
 * because those use the lateinit editorAdapter it creates. enterView hides the panels and, if no
 * scheme is known yet, sets pendingEnterAnimation so that setScheme later replays the slide-in.
 * While the view is attached to a window, the activity's soft input mode is switched to
 * adjust-pan, and the earlier mode is restored on detach.
 */
package co.v2.feat.profileeditor

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.v2.model.ColorScheme
import co.v2.model.auth.Account
import co.v2.model.edits.ProfileEdit
import co.v2.res.ViewIds
import co.v2.ui.ColorUtils
import co.v2.util.ViewUtils
import co.v2.util.coroutines.CoroutineAnimations
import co.v2.util.coroutines.CoroutineGroup
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber
import util.delegates.lazyFast
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

/**
 * Lets the user edit their profile fields and pick a colour scheme, with animated enter and exit.
 */
class ProfileEditorView(
  context: Context,
  attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet), ProfileEditorContract {

  /**
   * Assigned only in setAccount; an earlier call to setEdits, setScheme or setUsernameError throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var editorAdapter: EditorAdapter

  // Set when enterView runs before a colour scheme is known; setScheme replays the animation.
  private var pendingEnterAnimation = false

  private val colorSchemeAdapter = ColorSchemeAdapter()
  /**
   * Vertical gradient that is opaque only in the middle, about one dp tall, with the height
   * rounded to the nearest pixel: a density of 2.75 gives (3.25).toInt() = 3. The black tint is
   * replaced in setScheme by a faded foreground colour.
   */
  private val separatorDrawable: Drawable by lazyFast {
    GradientDrawable().apply {
      gradientType = GradientDrawable.LINEAR_GRADIENT
      orientation = GradientDrawable.Orientation.TOP_BOTTOM
      colors = intArrayOf(Color.TRANSPARENT, Color.BLACK, Color.TRANSPARENT)
      setSize(0, (resources.displayMetrics.density + 0.5f).toInt())
      setTint(Color.BLACK)
    }
  }
  /**
   * Built lazily around the same drawable instance, so tinting separatorDrawable in setScheme
   * recolours every divider.
   */
  private val separatorDecoration: DividerItemDecoration by lazyFast {
    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
      setDrawable(separatorDrawable)
    }
  }

  // Soft input mode restored when the view leaves the window.
  private var softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

  /**
   * Delegates to myAdapter, so colour picks come straight from the horizontal colour selector's
   * adapter.
   */
  override val colorSchemeSelectedEvents
    get() = myAdapter.colorSchemeSelectedEvents

  override val myAdapter
    get() = colorSchemeAdapter

  /**
   * Each read creates a fresh clicks() observable from findViewById, so it only works after
   * inflation.
   */
  override val cancelRequests: Observable<Unit>
    get() = findViewById<TextView>(ViewIds.cancel).clicks()
  override val saveRequests: Observable<Unit>
    get() = findViewById<TextView>(ViewIds.save).clicks()

  /**
   * Both subjects are passed into every EditorAdapter that setAccount creates; the adapter emits
   * into them and the contract's consumer subscribes.
   */
  override val editRequests: PublishSubject<ProfileEdit> = PublishSubject.create<ProfileEdit>()
  override val chooseAvatarRequests: PublishSubject<Unit> = PublishSubject.create<Unit>()

  /**
   * The main recycler gets its layout manager and dividers here but no adapter until setAccount
   * runs.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    findViewById<RecyclerView>(ViewIds.color_selector).apply {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      adapter = myAdapter
      addItemDecoration(ColorSelectorDecoration(context))
    }
    findViewById<RecyclerView>(ViewIds.recycler).apply {
      layoutManager = LinearLayoutManager(context)
      addItemDecoration(separatorDecoration)
    }

    ViewUtils.setAnimating(this, false)
  }

  /**
   * Sizes the top spacer to the top system window inset so content sits below the status bar, then
   * consumes the insets so they are not applied again.
   */
  override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
    findViewById<Space>(ViewIds.top_space).apply {
      updateLayoutParams {
        height = insets.systemWindowInsetTop
      }
    }
    return insets.consumeSystemWindowInsets()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // requireActivity throws IllegalStateException when there is no activity; that is tolerated
    // and logged only in layout preview (isInEditMode), and rethrown everywhere else.
    try {
      val window = ViewUtils.requireActivity(this).window
      // Saves the current mode so onDetachedFromWindow can put it back.
      softInputMode = window.attributes.softInputMode
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    } catch (e: IllegalStateException) {
      if (!isInEditMode) {
        throw e
      } else {
        Timber.e(e, "No activity for view? Should just be in layout preview...")
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    try {
      ViewUtils.requireActivity(this).window.setSoftInputMode(softInputMode)
    } catch (e: IllegalStateException) {
      if (!isInEditMode) {
        throw e
      } else {
        Timber.e(e, "No activity for view? Should just be in layout preview...")
      }
    }
  }

  /**
   * A new EditorAdapter is built on every call, so the previous adapter's edit and scheme state is
   * dropped.
   */
  override fun setAccount(account: Account) {
    findViewById<RecyclerView>(ViewIds.recycler).apply {
      editorAdapter = EditorAdapter(account, editRequests, chooseAvatarRequests)
      adapter = editorAdapter
    }
  }

  /**
   * Disables the field list and the save button together, so no edits or saves can be made while
   * submission is blocked.
   */
  override fun setCanSubmit(can: Boolean) {
    findViewById<RecyclerView>(ViewIds.recycler).apply {
      isEnabled = can
    }
    findViewById<TextView>(ViewIds.save).apply {
      isEnabled = can
    }
  }

  override fun setEdits(edits: Map<Class<out ProfileEdit>, ProfileEdit>) {
    editorAdapter.updateEdits(edits)
  }

  override fun setScheme(colorScheme: ColorScheme) {
    findViewById<RecyclerView>(ViewIds.recycler).apply {
      backgroundTintList = ColorStateList.valueOf(colorScheme.background)
    }

    editorAdapter.updateScheme(colorScheme)

    myAdapter.setScheme(colorScheme)

    // Dividers use the foreground colour faded with a factor of 0.05.
    separatorDrawable.setTint(ColorUtils.fadeColor(colorScheme.foreground,  0.05f))

    findViewById<RecyclerView>(ViewIds.color_selector).apply {
      ColorSelectorBinder.bind(this, colorScheme)
    }

    // Replays an enter animation that enterView deferred, passing null because the wallpaper view
    // was not kept.
    if (pendingEnterAnimation) {
      pendingEnterAnimation = false
      ViewUtils.setAnimating(this, false)
      CoroutineAnimations.launchInView(this) { enterView(null) }
    }
  }

  override fun setUsernameError(textRes: Int) {
    editorAdapter.updateUsernameError(textRes)
  }

  /**
   * The method places the field list one screen height below and the colour selector 1.3 screen
   * heights below, and makes the buttons transparent. It then either defers until a scheme exists
   * or plays a timeline: wallpaper fade over 0–250 ms, buttons fade over 200–375 ms, both panels
   * slide over 400–575 ms.
   */
  suspend fun enterView(wallpaperEnterAnimation: View?) {
    Timber.log(Log.DEBUG, "enterView")

    val screenHeight = ViewUtils.requireActivity(this).window.decorView.height.toFloat()

    findViewById<RecyclerView>(ViewIds.recycler).apply {
      translationY = screenHeight
    }
    findViewById<RecyclerView>(ViewIds.color_selector).apply {
      // Both panels return to 0 in the same 175 ms, so the selector, which starts 1.3 times as far
      // away, moves faster and arrives in step.
      translationY = 1.3f * screenHeight
    }
    findViewById<TextView>(ViewIds.cancel).apply {
      alpha = 0f
    }
    findViewById<TextView>(ViewIds.save).apply {
      alpha = 0f
    }

    alpha = 1f

    // With no scheme yet, the panels stay off-screen while the view itself is opaque, until
    // setScheme calls enterView again.
    if (myAdapter.currentScheme == null) {
      pendingEnterAnimation = true

      ViewUtils.setAnimating(this, true)
      return
    }

    ViewUtils.setAnimating(this, false)

    // The launched block returns the group's job list and joins it, and the trailing join suspends
    // enterView until every animation job has finished.
    CoroutineAnimations.launchInView(this) {
      coroutineScope {
        val group = CoroutineGroup(this)
        group.jobs.add(group.scope.launch {
          if (wallpaperEnterAnimation != null) {
            val animator = wallpaperEnterAnimation.animate().apply {
              startDelay = 0L
              duration = 250L

              alpha(0f)
            }
            CoroutineAnimations.awaitAnimation(animator)
          }
        })

        group.jobs.add(group.scope.launch {
          // Starts the button fade 200 ms in, overlapping the last 50 ms of the wallpaper fade.
          CoroutineAnimations.awaitDelay(this@ProfileEditorView, 200L)
          sequenceOf(
              findViewById<TextView>(ViewIds.cancel),
              findViewById<TextView>(ViewIds.save)
          )
              .map { v ->
                val animator = v.animate().apply {
                  duration = 175L

                  alpha(1f)
                }
                // Wraps each animator as a deferred so that both button fades can be awaited
                // together with joinAll.
                CoroutineAnimations.asDeferred(animator)
              }
              .toList()
              .joinAll()
        })

        group.jobs.add(group.scope.launch {
          CoroutineAnimations.awaitDelay(this@ProfileEditorView, 400L)
          val animator = findViewById<RecyclerView>(ViewIds.recycler)
              .animate().apply {
                interpolator = LinearOutSlowInInterpolator()
                duration = 175L

                translationY(0f)
              }
          CoroutineAnimations.awaitAnimation(animator)
        })
        group.jobs.add(group.scope.launch {
          CoroutineAnimations.awaitDelay(this@ProfileEditorView, 400L)

          val animator = findViewById<RecyclerView>(ViewIds.color_selector)
              .animate().apply {
                interpolator = LinearOutSlowInInterpolator()
                duration = 175L

                translationY(0f)
              }
          CoroutineAnimations.awaitAnimation(animator)
        })
        group.jobs
      }.joinAll()
    }.join()
  }

  /**
   * Hides the wallpaper view at once without animating it. The button fade and both panel slides
   * then start together, and the method returns only after all three have finished.
   */
  suspend fun exitView(wallpaperExitAnimation: View) {
    Timber.log(Log.DEBUG, "exitView")

    val screenHeight = ViewUtils.requireActivity(this).window.decorView.height.toFloat()

    wallpaperExitAnimation.alpha = 0f

    CoroutineAnimations.launchInView(this) {
      coroutineScope {
        val group = CoroutineGroup(this)
        group.jobs.add(group.scope.launch {
          sequenceOf(
              findViewById<TextView>(ViewIds.cancel),
              findViewById<TextView>(ViewIds.save)
          )
              .map { v ->
                val animator = v.animate().apply {
                  // No duration is set here, so the fade uses the animator's default duration.
                  alpha(0f)
                }
                CoroutineAnimations.asDeferred(animator)
              }
              .toList()
              .joinAll()
        })
        group.jobs.add(group.scope.launch {
          val animator = findViewById<RecyclerView>(ViewIds.color_selector)
              .animate().apply {
                interpolator = LinearOutSlowInInterpolator()
                duration = 175L

                // The selector travels 1.5 screen heights against the list's one, in the same 175
                // ms.
                translationY(1.5f * screenHeight)
              }
          CoroutineAnimations.awaitAnimation(animator)
        })
        group.jobs.add(group.scope.launch {
          val animator = findViewById<RecyclerView>(ViewIds.recycler)
              .animate().apply {
                interpolator = LinearOutSlowInInterpolator()
                duration = 175L

                translationY(screenHeight)
              }
          CoroutineAnimations.awaitAnimation(animator)
        })
        group.jobs
      }.joinAll()
    }.join()

    // Logged only after the joined animations have completed.
    Timber.log(Log.DEBUG, "exitView finished")
  }
}
