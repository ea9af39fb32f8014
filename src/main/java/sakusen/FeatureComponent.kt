package sakusen

import androidx.annotation.LayoutRes

/** The MVP contract of a feature screen: its view and its presenter. */
interface FeatureComponent {
    /** Marks the view of a feature. */
    interface View

    /** Drives a feature's view between [attach] and [detach]; [layoutRes] is the view's layout. */
    interface Presenter<V : View> {
        @get:LayoutRes
        val layoutRes: Int

        fun attach(view: V)

        fun detach(view: V)
    }
}
