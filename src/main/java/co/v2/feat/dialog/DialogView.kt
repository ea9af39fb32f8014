/*
 * Hosts a dialog as a list whose RecyclerView, once inflated, gets a linear layout, a
 * DialogAdapter and the sliding DialogItemAnimator. The presenter reads user actions, back
 * requests and dismiss requests from the adapter's streams. It pushes back specs or a loading
 * flag. A spec with no items counts as still loading, which empties the list and shows the
 * progress bar instead.
 */
package co.v2.feat.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.v2.dialogs.DialogAction
import co.v2.dialogs.DialogIds
import co.v2.dialogs.DialogSpec

import io.reactivex.Completable
import io.reactivex.Observable

import navigation.OnBackPressedListener

/**
 * Displays a dialog's items in a list.
 */
class DialogView(context: Context, attributeSet: AttributeSet) :
  CoordinatorLayout(context, attributeSet), DialogPresenter.Screen, OnBackPressedListener {

  private val myAdapter: DialogAdapter by t.h0.a.a { DialogAdapter() }

  /**
   * Each read returns the adapter's current stream, so the view holds no subscription state
   * itself.
   */
  override val actions: Observable<(DialogAction) -> Completable> get() = myAdapter.actions()
  override val backRequests: Observable<Unit> get() = myAdapter.backRequests()
  override val dismissRequests: Observable<Unit> get() = myAdapter.dismissRequests()

  override fun onBackPressed(): OnBackPressedListener.BackPressResult {
    // Hardware back goes into the adapter's back-request stream and is always reported handled,
    // leaving the presenter to decide what going back does.
    myAdapter.backRequests().onNext(Unit)
    return OnBackPressedListener.BackPressResult.HANDLED
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    findViewById<RecyclerView>(DialogIds.recycler).apply {
      this.layoutManager = LinearLayoutManager(context)
      adapter = myAdapter
      itemAnimator = DialogItemAnimator(this)
    }
  }

  override fun setLoading(loading: Boolean) {
    if (loading) {
      // Submitting null clears old rows so they don't stay visible under the loader.
      myAdapter.submit(null)
    }
    findViewById<ProgressBar>(DialogIds.loader).visibility = if (loading) View.VISIBLE else View.GONE
  }

  override fun setSpec(dialogSpec: DialogSpec) {
    if (dialogSpec.items.isEmpty()) {
      // An empty spec is never submitted, so the list keeps only non-empty specs.
      setLoading(true)
    } else {
      myAdapter.submit(dialogSpec)
    }
  }
}
