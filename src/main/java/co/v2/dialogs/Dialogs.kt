package co.v2.dialogs

import android.os.Parcelable
import co.talrolor.R
import io.reactivex.Completable

/** A server-driven dialog: the items it lists. */
interface DialogSpec : Parcelable {
    val items: List<Any>
}

/** What tapping a dialog item does. */
interface DialogAction {
    /** Does the work of this action. */
    fun run(): Completable
}

object DialogIds {
    val recycler = R.id.recycler
    val loader = R.id.loader
}
