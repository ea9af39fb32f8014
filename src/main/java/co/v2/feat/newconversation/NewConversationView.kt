/*
 * Screen for choosing an account to open a conversation with. Each query passed to updateSearch
 * gets a fresh UserListPresenter, and the old presenter is detached. The single user-list child
 * view is reused if it exists, or created and placed below the search input. Its profile
 * selections are then forwarded to newConversationRequest through one subscription, which is
 * replaced on each call. The keyboard is hidden when the view detaches.
 */
package co.v2.feat.newconversation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import co.talrolor.FragmentFactory
import co.v2.feat.userlist.UserListFeature
import co.v2.feat.userlist.UserListMode
import co.v2.feat.userlist.UserListPresenter
import co.v2.model.auth.Account
import co.v2.util.dpToPx
import co.v2.util.hideKeyboard
import co.v2.util.showKeyboard
import co.v2.util.showLoading

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

import androidx.core.view.isInvisible

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import mvp.createView

/** Lets the user search for an account to start a new conversation with. */
class NewConversationView(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(context, attrs), NewConversationFeature.NewConversationContract {
  override val newConversationRequest: PublishSubject<Account> = PublishSubject.create()

  private var userListFeature: UserListPresenter? = null

  private val marginPx: Float = context.dpToPx(16)

  override fun getCancelRequest(): Observable<Unit> =
    findViewById<TextView>(R.id.back_button).clicks()

  private var userListView: View? = null

  override fun getSearchQueryChanges(): Observable<String> =
    findViewById<EditText>(R.id.search_input).textChanges().skipInitialValue().startWith("").map { "$it" }

  private var profileSelectSubscription: Disposable? = null

  override fun updateSearch(query: String) {
    var view = userListView

    val args = FragmentFactory.FragmentArgs(
      UserListMode.UserListQuery(query),
      R.layout.feat_user_followers_search_list_item
    )

    // On the first call the ?. skips both the detach and the cast, since no presenter exists yet.
    userListFeature?.detachView(view as UserListFeature.UserListView2)

    // Throws ClassCastException if the factory returns a different presenter type.
    val newFeature = args.create(context).presenter as UserListPresenter

    userListFeature = newFeature

    if (view != null) {
      newFeature.attachView(view as UserListFeature.UserListView2)

      view = view as? View

      view?.run {
        // Makes sure the reused list is shown again.
        isInvisible = false
      }
    } else {
      val newView = createView(newFeature, context, this)
      userListView = newView
      // A 0×0 size with these constraints stretches the list from 16dp below the search input down
      // to the parent's bottom.
      addView(newView, ConstraintLayout.LayoutParams(0, 0).apply {
        topToBottom = R.id.search_input
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        topMargin = marginPx.toInt()
      })
    }

    // Drops the earlier subscription so a selection is not forwarded twice.
    profileSelectSubscription?.dispose()

    // Stays null if the list view is not a UserListView2, in which case no selections are
    // forwarded.
    profileSelectSubscription = (userListView as? UserListFeature.UserListView2)
      ?.selectProfileEvents
      ?.subscribe {
        newConversationRequest.onNext(it)
      }
  }

  fun setLoading(loading: Boolean) = showLoading(loading)

  override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
    val container = findViewById<NewConversationView>(R.id.new_conversation_container)
    // Only the top padding changes, by the status-bar inset; the other sides keep their values.
    container.setPadding(
      container.paddingLeft,
      insets.systemWindowInsetTop,
      container.paddingRight,
      container.paddingBottom
    )
    return insets.consumeSystemWindowInsets()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Keeps the keyboard from staying open after the screen leaves the window.
    setKeyboardVisible(false)
  }

  override fun setKeyboardVisible(visible: Boolean) {
    if (visible) {
      showKeyboard()
    } else {
      hideKeyboard()
    }
  }
}
