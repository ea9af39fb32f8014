/*
 * Implements the age gating view contract as a frame layout, passing the loading flag to the
 * shared loading indicator helper.
 */
package co.v2.feat.agegating

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import co.v2.util.showLoading

class AgeGatingView(context: Context, attributeSet: AttributeSet) : FrameLayout(context,
    attributeSet), AgeGatingContract.View {
    override fun setLoading(loading: Boolean) {
        showLoading(loading)
    }
}
