package co.v2.feat.memorial

import io.reactivex.Single

/** The memorial screen: it signals once its fade sequence is done. */
interface MemorialContract {
    interface View {
        val doneEvent: Single<Unit>
    }
}
