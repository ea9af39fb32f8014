package co.v2.feat.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.v2.dialogs.DialogAction
import co.v2.dialogs.DialogSpec
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Lists a dialog's items, one text row each. Tapping a row whose item is a [DialogAction] emits,
 * on [actions], the step to run for that action: it runs the tapped item's action, then closes the
 * dialog (a dismiss request). Back presses are fed into [backRequests] by the view.
 */
class DialogAdapter : RecyclerView.Adapter<DialogAdapter.Row>() {
    private val actionSubject = PublishSubject.create<(DialogAction) -> Completable>()
    private val backSubject = PublishSubject.create<Unit>()
    private val dismissSubject = PublishSubject.create<Unit>()
    private var items: List<Any> = emptyList()

    fun actions(): Observable<(DialogAction) -> Completable> = actionSubject
    fun backRequests(): PublishSubject<Unit> = backSubject
    fun dismissRequests(): Observable<Unit> = dismissSubject

    /** Shows [spec]'s items; null clears the list. */
    fun submit(spec: DialogSpec?) {
        items = spec?.items.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        holder.text.text = item.toString()
        holder.text.setOnClickListener(if (item is DialogAction) View.OnClickListener {
            actionSubject.onNext { _ -> item.run().doOnComplete { dismissSubject.onNext(Unit) } }
        } else null)
    }

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)
}
