package co.v2.dialogs

import android.os.Parcelable
import co.talrolor.R

/** A server-driven dialog: the items it lists. */
interface DialogSpec : Parcelable {
    val items: List<Any>
}

/** What tapping a dialog item does. */
interface DialogAction

object DialogIds {
    val recycler = R.id.recycler
    val loader = R.id.loader
}
