/*
 * Home screen that turns bottom-bar icon clicks into HomePage values and shows the chosen page
 * inside the `page` container through a Swapper. `showPage` swaps in the page's destination,
 * reports it to analytics when it is an AnalyticsSource, activates the matching icon and stretches
 * the new child to fill the container. The Swapper follows the host's lifecycle: start and stop
 * come from a lifecycle observer, and attach and detach follow the window. Its state is saved into
 * a Bundle; after a restore, `navigator.start()` waits until the view is attached again. Back
 * presses and refresh requests are passed to the page view, which is the container's first child.
 */
package co.v2.feat.home

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.get
import co.talrolor.R
import co.talrolor.appComponent
import co.v2.feat.home.contract.HomeViewContract
import co.v2.modules.Analytics
import co.v2.modules.setFlowSource
import co.v2.ui.ErrorHandler
import co.v2.ui.applyPressFeedback
import co.v2.util.LifecycleObserverBuilder
import co.v2.util.analytics.AnalyticsSource
import co.v2.util.requireActivity
import co.v2.views.currentWindowInsets
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import navigation.Navigator
import navigation.OnBackPressedListener
import navigation.OnBackPressedListener.BackPressResult
import navigation.Swapper
import navigation.util.lazyProvider
import timber.log.Timber

/**
 * Home screen with a bottom navigation bar; the selected page is swapped into the page container.
 */
class HomeView
constructor(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet),
    HomeViewContract, OnBackPressedListener {

  /** The time at which this view was created. */
  internal val createdTimestamp = System.currentTimeMillis()

  /** We need to re-start the nav because the activity was recreated, but we can't do so until
   * we're attached. */
  private var pendingSwapperRestore = false

  // The lazy holder is kept alongside the delegate so code can check `isInitialized()` without
  // forcing creation.
  private val navigatorLazy = lazyProvider { Navigator(this) }

  private val navigator by navigatorLazy

  // Builds the Swapper over the page container and this view's Navigator.
  private val swapperLazy = lazyProvider { Swapper<HomePage>(page, navigatorLazy.value) }

  private val swapper: Swapper<HomePage> by swapperLazy

  lateinit var analytics: Analytics

  // These getters call findViewById on every access; nothing is cached.
  private val page: CoordinatorLayout
    get() = findViewById(R.id.page)

  private val nav_feed: ImageView
    get() = findViewById(R.id.nav_feed)

  private val nav_explore: ImageView
    get() = findViewById(R.id.nav_explore)

  private val nav_activity: ImageView
    get() = findViewById(R.id.nav_activity)

  private val nav_profile: ImageView
    get() = findViewById(R.id.nav_profile)

  private val open_camera: ImageView
    get() = findViewById(R.id.open_camera)

  // Forwards host start and stop to the swapper; `onStart` needs an Activity, which
  // `requireActivity()` supplies.
  init {
    LifecycleObserverBuilder().apply {
      onStart { swapper.onStart(requireActivity()) }
      onStop { swapper.onStop() }
      observe(this@HomeView)
    }
  }

  override val openCameraRequests: Observable<Unit>
    get() = open_camera.clicks()

  override val pageNavigations: Observable<HomePage>
    get() {
      return Observable.merge(
          nav_feed.navItemClicks()
              .map { HomePage.Feed },
          nav_explore.navItemClicks()
              .map { HomePage.Explore },
          nav_activity.navItemClicks()
              .map { HomePage.Activity },
          nav_profile.navItemClicks()
              .map { HomePage.Profile }
      )
    }

  // Activates the clicked icon right away, before the presenter reacts to the emitted page.
  private fun View.navItemClicks() = clicks()
      .doOnNext { selectNavItem() }

  // Only a page implementing ErrorHandler is retried; with an empty container, `page[0]` throws
  // IndexOutOfBoundsException.
  override fun onRefresh() {
    val pageView = page[0]
    if (pageView is ErrorHandler) {
      pageView.retry()
    }
  }

  override fun showPage(
      newPage: HomePage,
      animate: Boolean
  ) {
    val newFlow = newPage.destination()
    swapper.swap(requireActivity(), newPage, newFlow, animate)

    // If the swap left the container empty, there is no page view to style, so analytics and icon
    // selection are skipped too.
    if (page.childCount == 0) {
      return
    }

    if (newFlow is AnalyticsSource) {
      analytics.setFlowSource(newFlow)
    }
    if (newPage is HomePage.Activity) {
      nav_activity.selectNavItem()
    } else if (newPage is HomePage.Explore) {
      nav_explore.selectNavItem()
    } else if (newPage is HomePage.Profile) {
      nav_profile.selectNavItem()
    } else if (newPage is HomePage.Home || newPage is HomePage.Timeline) {
      nav_feed.selectNavItem()
    }

    // Make the page view fill its container
    page[0].run {
      layoutParams.apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
      }
    }
    // Passes the current insets to the newly added page, which may have missed the last inset
    // dispatch.
    val insets = currentWindowInsets()
    if (insets != null) {
      page[0].onApplyWindowInsets(insets)
    }
  }

  // Keeps at most one of the four nav icons activated; `open_camera` is never touched here.
  private fun View.selectNavItem() {
    isActivated = true
    if (this != nav_feed) {
      nav_feed.isActivated = false
    }
    if (this != nav_explore) {
      nav_explore.isActivated = false
    }
    if (this != nav_activity) {
      nav_activity.isActivated = false
    }
    if (this != nav_profile) {
      nav_profile.isActivated = false
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The inner catch only logs an IllegalStateException from attach; the outer one handles a
    // missing Activity, which is tolerated only in layout preview.
    try {
      val activity = requireActivity()
      try {
        swapper.attach(activity)
      } catch (e: IllegalStateException) {
        Timber.w(e, "attached after onSaveInstanceState apparently")
      }
    } catch (e: IllegalStateException) {
      // Thrown when the Activity isn't found.
      if (isInEditMode) {
        Timber.e(e, "No activity for view? Should just be in layout preview...")
      } else {
        throw e
      }
    }

    // Completes a restore from onRestoreInstanceState, which had to wait until attachment.
    if (pendingSwapperRestore) {
      pendingSwapperRestore = false
      navigator.start()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Avoids creating a Swapper only to detach it.
    if (swapperLazy.isInitialized()) {
      swapper.detach()
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Injection fills `analytics`, which showPage reads, so it has to happen before any page is
    // shown.
    appComponent(context)
        .inject(this)

    open_camera.run {
      // The camera button stays activated permanently.
      isActivated = true
      applyPressFeedback(this)
    }
  }

  override fun onBackPressed(): BackPressResult {
    val currentPage = page[0]
    if (currentPage is OnBackPressedListener) {
      return currentPage.onBackPressed()
    }
    return BackPressResult.ALLOW_DEFAULT
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    // Any non-Bundle state is ignored completely, and super is not called either.
    val savedState = state as? Bundle ?: return
    super.onRestoreInstanceState(savedState.getParcelable(KEY_SUPER))

    try {
      val activity = requireActivity()
      val swapperState = savedState.getBundle(KEY_SWAPPER)
      if (swapperState != null) {
        swapper.restore(activity, swapperState)
        pendingSwapperRestore = true
      }
    } catch (e: IllegalStateException) {
      // Thrown when the Activity isn't found.
      if (isInEditMode) {
        Timber.e(e, "No activity for view? Should just be in layout preview...")
      } else {
        throw e
      }
    }
  }

  // When the swapper was never created, its entry is null, so a later restore finds no bundle and
  // skips restoring.
  override fun onSaveInstanceState(): Parcelable? {
    return bundleOf(
        KEY_SUPER to super.onSaveInstanceState(),
        KEY_SWAPPER to if (swapperLazy.isInitialized()) swapper.save() else null
    )
  }

  companion object {
    private const val KEY_SUPER = "super"
    private const val KEY_SWAPPER = "swapper"
  }
}
