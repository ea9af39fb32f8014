/*
 * Draws each scheme as a plain view filled with its background colour and publishes taps on
 * colorSchemeSelectedEvents. The adapter never changes currentScheme on a tap, so a pick shows as
 * activated only once the owner calls setScheme with it.
 */
package co.v2.feat.profileeditor

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.v2.model.ColorScheme
import io.reactivex.subjects.PublishSubject

/** The row of colour schemes to pick from; the current one is activated. */
class ColorSchemeAdapter : RecyclerView.Adapter<ColorSchemeAdapter.Holder>() {
    val colorSchemeSelectedEvents: PublishSubject<ColorScheme> = PublishSubject.create()
    var schemes: List<ColorScheme> = emptyList()
        set(value) {
            field = value
            // A new list replaces the old one wholesale, so every row is rebound.
            notifyDataSetChanged()
        }
    var currentScheme: ColorScheme? = null
        private set

    fun setScheme(colorScheme: ColorScheme) {
        currentScheme = colorScheme
        notifyDataSetChanged()
    }

    override fun getItemCount() = schemes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(View(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val scheme = schemes[position]
        holder.itemView.background = ColorDrawable(scheme.background)
        // Matching uses equals; if currentScheme is null or no scheme equals it, no row is
        // activated.
        holder.itemView.isActivated = scheme == currentScheme
        // The listener is set again on each bind so it captures the scheme at this position, not
        // one from a recycled row.
        holder.itemView.setOnClickListener { colorSchemeSelectedEvents.onNext(scheme) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
