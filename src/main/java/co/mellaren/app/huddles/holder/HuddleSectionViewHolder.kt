/*
 * Binds a section header row by setting its title from the row's string resource.
 */
package co.mellaren.app.huddles.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.mellaren.R
import co.mellaren.app.huddles.model.HuddlesSettingsRow
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import app.ui.binding.LabelRowBinding
import app.ui.util.inflater

class HuddleSectionViewHolder(
    val binding: LabelRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(sectionRow: HuddlesSettingsRow.Section): Unit = binding.run {
        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.setTextRes(
            huddlesSettingsSectionRowTitle,
            sectionRow.titleRes
        )
    }

    companion object {
        /**
         * Inflates listitem_label unattached, since the RecyclerView adds it itself, then wraps it
         * in the binding and the holder.
         */
        fun from(parent: ViewGroup) =
            parent.inflater.inflate(R.layout.listitem_label, parent, false)
                .let(LabelRowBinding::bind)
                .let(::HuddleSectionViewHolder)
    }
}
