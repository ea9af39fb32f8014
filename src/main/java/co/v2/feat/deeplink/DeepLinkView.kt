/*
 * Shows a deep link's loading state and, on failure, swaps the loader for the error's message in
 * the error text view.
 */
package co.v2.feat.deeplink

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import co.v2.deeplinkui.ResourceIds
import co.v2.util.showLoading

class DeepLinkView(context: Context, attributeSet: AttributeSet) :
  ConstraintLayout(context, attributeSet), DeepLinkPresenter.Screen {
  override fun setError(err: Throwable) {
    // The loader is turned off before the text is set, so the message never sits under a spinner.
    showLoading(false)
    findViewById<TextView>(ResourceIds.error_view).text = err.message
  }

  override fun setLoading(loading: Boolean) {
    showLoading(loading)
  }
}
