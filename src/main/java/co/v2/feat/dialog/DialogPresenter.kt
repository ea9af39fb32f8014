package co.v2.feat.dialog

import co.v2.dialogs.DialogAction
import co.v2.dialogs.DialogSpec
import io.reactivex.Completable
import io.reactivex.Observable

/** Shows a server-driven dialog ([DialogSpec]) as a list of items. */
interface DialogPresenter {
    interface Screen {
        val actions: Observable<(DialogAction) -> Completable>
        val backRequests: Observable<Unit>
        val dismissRequests: Observable<Unit>
        fun setLoading(loading: Boolean)
        fun setSpec(dialogSpec: DialogSpec)
    }
}
