/*
 * Shows one TypingIndicatorView row per entry of the last submitted typer list. Rows are not bound
 * to a particular typer, so the list's size decides how many indicators appear.
 */
package co.v2.feat.conversation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.v2.db.model.chat.Typer
import co.v2.ui.TypingIndicatorView

/** One typing-indicator row per account typing in the conversation. */
class TypersAdapter : RecyclerView.Adapter<TypersAdapter.Holder>() {
    private var typers: List<Typer> = emptyList()

    fun submit(typers: List<Typer>) {
        this.typers = typers
        // The whole list is swapped and every row redrawn without diffing; an empty list leaves no
        // rows.
        notifyDataSetChanged()
    }

    override fun getItemCount() = typers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TypingIndicatorView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {}

    class Holder(view: TypingIndicatorView) : RecyclerView.ViewHolder(view)
}
