package co.v2.feat.agegating

/** The age-gating screen: the view only shows whether it is loading. */
interface AgeGatingContract {
    interface View {
        fun setLoading(loading: Boolean)
    }
}
