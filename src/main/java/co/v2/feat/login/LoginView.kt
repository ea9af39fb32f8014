/*
 * Runs the login screen's view side. On attach it keeps the bottom margin equal to the keyboard
 * size, and it clears that subscription on detach. Google login requests come from taps on the
 * Google row or from requestGoogleLogin, merged into one stream. Other calls toggle the button,
 * the loading scrim and the background video.
 */
package co.v2.feat.login

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import co.v2.login.R
import co.v2.ui.ResourceLoopingVideoView
import co.v2.ui.attach
import co.v2.util.enableKeyboardInset
import co.v2.util.marginLayoutParams
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import util.lazy.lazyUnsafe

class LoginView(
  context: Context,
  attributeSet: AttributeSet
) : CoordinatorLayout(context, attributeSet), LoginContract.View {

  /**
   * Created on first use, which is in onAttachedToWindow.
   */
  private val keyboardSizeProvider: Observable<Int> by lazyUnsafe {
    KeyboardSizeProvider(this)
  }

  /**
   * Uses clear rather than dispose, so the container still accepts subscriptions after the view is
   * detached and attached again.
   */
  private val disposables = CompositeDisposable()

  public override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    attach(this, loginAttachObservers())
    // An IllegalStateException here is logged only in the layout editor. On a device it is
    // rethrown.
    try {
      enableKeyboardInset(this)
      // Keeps the content above the soft keyboard.
      keyboardSizeProvider.subscribe { keyboardSize ->
        marginLayoutParams(this).bottomMargin = keyboardSize
      }.addTo(disposables)
    } catch (e: IllegalStateException) {
      if (isInEditMode) {
        Timber.e(e, "No activity for view? Should just be in layout preview...")
      } else {
        throw e
      }
    }
  }

  public override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    disposables.clear()
  }

  /**
   * Lets requestGoogleLogin trigger the same flow as a tap. The subject does not replay, so calls
   * made before subscription are lost.
   */
  private val googleLoginRequests = PublishSubject.create<Unit>()
  /**
   * The view is found again on each call, so each caller gets its own merged stream.
   */
  override fun getGoogleLoginRequests(): Observable<Unit> = findViewById<LinearLayout>(R.id.login_with_google)
      .run { Observable.merge(googleLoginRequests, clicks()) }

  override fun setCanSubmit(canSubmit: Boolean) {
    findViewById<LinearLayout>(R.id.login_with_google).isEnabled = canSubmit
  }

  override fun setLoading(loading: Boolean) {
    findViewById<Group>(R.id.scrim_group).visibility = if (loading) View.VISIBLE else View.GONE
  }

  /**
   * Completes at once without emitting.
   */
  fun getRegisterRequests(): Observable<Unit> = Observable.empty()

  override fun requestGoogleLogin() {
    googleLoginRequests.onNext(Unit)
  }

  override fun resumeBackgroundVideo() {
    findViewById<ResourceLoopingVideoView>(R.id.bg).start()
  }
}
