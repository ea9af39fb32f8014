/*
 * Shows the settings screen as a RecyclerView list of header, click, switch, logout and footer
 * rows, diffed by SettingsRowDiffCallback. getItemViewType turns each row's type into a number,
 * onCreateViewHolder inflates the matching binding for that number, and onBindViewHolder picks its
 * case from the holder class and casts the row back to its type. Clicks on click and logout rows
 * and changes on switch rows are all reported through the single onAction callback given to the
 * constructor.
 */
package app.settings.main.adapter

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.settings.item.SettingsItem as SettingsRow
import app.settings.item.SettingsItem.Click as ClickRow
import app.settings.item.SettingsItem.Footer as FooterRow
import app.settings.item.SettingsItem.Header as HeaderRow
import app.settings.item.SettingsItem.Logout as LogoutRow
import app.settings.item.SettingsItem.Switch as SwitchRow
import app.settings.item.SettingsItem.SwitchState
import app.ui.binding.EmptyStateBinding as AdapterEmptyStateBinding
import app.ui.binding.AdapterLabelRowBinding
import app.ui.binding.AdapterSettingsFooterBinding
import app.ui.binding.SwitchRowBinding as AdapterSwitchRowBinding
import app.ui.util.layoutInflater
import app.ui.util.setInvisible
import app.ui.util.setOnClick
import app.ui.util.setVisibleOrHidden
import co.mellaren.app.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule

internal class SettingsRowAdapter(
    private val onAction: (SettingsRow) -> Unit,
) : ListAdapter<SettingsRow, RecyclerView.ViewHolder>(SettingsRowDiffCallback()) {

    /**
     * These numbers must match the cases in onCreateViewHolder; the when has no else branch, so it
     * must list every row type and a new row type needs a number here too.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HeaderRow -> 0
            is ClickRow -> 1
            is SwitchRow -> 2
            is LogoutRow -> 3
            is FooterRow -> 4
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = getItem(position)

        // The holder class was chosen from this row's view type, so each cast below matches the
        // row at this position.
        when (holder) {
            is HeaderViewHolder -> {
                val row = row as HeaderRow
                KeyModule.setTextRes(holder.binding.settingsRowHeaderTitleLabel, row.titleRes)
            }

            is ClickViewHolder -> {
                val row = row as ClickRow
                KeyModule.setTextRes(holder.binding.settingsRowClickTitleLabel, row.titleRes)
                holder.binding.settingsRowClickArrow.setVisibleOrHidden(row.showArrow)
                // A new callback is set on each bind, so a recycled view reports the row now at
                // its position, not the one it showed before.
                holder.binding.rowLayout.setOnClick(
                    ClickRowCallback(
                        onAction = onAction,
                        row = row
                    )
                )
            }

            is SwitchViewHolder -> {
                val row = row as SwitchRow
                KeyModule.setTextRes(holder.binding.settingsRowSwitchTitleLabel, row.titleRes)
                holder.binding.toggle.apply {
                    isEnabled = row.switchState != SwitchState.DISABLED
                    // Removing the listener first keeps the programmatic isChecked change from
                    // firing the previous row's listener on a recycled view.
                    setOnCheckedChangeListener(null)
                    isChecked = row.switchState == SwitchState.ON
                    setOnCheckedChangeListener(
                        SwitchCheckedListener(
                            row,
                            onAction
                        )
                    )
                }
            }

            is LogoutViewHolder -> {
                val row = row as LogoutRow
                val label = holder.binding.settingsRowClickTitleLabel
                KeyModule.setTextRes(label, row.titleRes)

                // Set gradient text
                val gradientColor1 = ContextCompat.getColor(label.context, R.color.orange)
                val gradientColor2 = ContextCompat.getColor(label.context, R.color.magenta)
                label.measure(0, 0)
                // The gradient runs top to bottom from y 0 to the text size, orange to magenta,
                // and CLAMP repeats the end colours past that range.
                label.paint.shader = LinearGradient(
                    0f,
                    0f,
                    0f,
                    label.textSize,
                    intArrayOf(gradientColor1, gradientColor2),
                    floatArrayOf(0f, 1f),
                    Shader.TileMode.CLAMP,
                )

                // Logout reuses the click row layout, so its arrow is hidden here.
                holder.binding.settingsRowClickArrow.setInvisible()
                holder.binding.rowLayout.setOnClick(
                    LogoutCallback(
                        onAction = onAction,
                        row = row
                    )
                )
            }

            is FooterViewHolder -> {
                row as FooterRow
                // The version text is formatted from fixed arguments, not from values read at
                // runtime.
                holder.binding.textText.text = holder.binding.root.resources.getString(
                    R.string.settings__footer__clash_version,
                    "3.0.2",
                    1897,
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type outside 0 to 4 throws IllegalArgumentException.
        val holder = when (viewType) {
            // Header rows use EmptyStateBinding, while click and logout rows share
            // AdapterLabelRowBinding.
            0 -> HeaderViewHolder(AdapterEmptyStateBinding.inflate(parent.layoutInflater, parent, false))
            1 -> ClickViewHolder(AdapterLabelRowBinding.inflate(parent.layoutInflater, parent, false))
            2 -> SwitchViewHolder(AdapterSwitchRowBinding.inflate(parent.layoutInflater, parent, false))
            3 -> LogoutViewHolder(AdapterLabelRowBinding.inflate(parent.layoutInflater, parent, false))
            4 -> FooterViewHolder(AdapterSettingsFooterBinding.inflate(parent.layoutInflater, parent, false))
            else -> throw IllegalArgumentException("Unknown viewType")
        }

        return holder
    }

    /**
     * Each holder only keeps its binding, so onBindViewHolder can reach the row's views without
     * lookups.
     */
    internal class HeaderViewHolder(val binding: AdapterEmptyStateBinding) : RecyclerView.ViewHolder(binding.root)

    internal class ClickViewHolder(val binding: AdapterLabelRowBinding) : RecyclerView.ViewHolder(binding.root)

    internal class SwitchViewHolder(val binding: AdapterSwitchRowBinding) : RecyclerView.ViewHolder(binding.root)

    internal class LogoutViewHolder(val binding: AdapterLabelRowBinding) : RecyclerView.ViewHolder(binding.root)

    internal class FooterViewHolder(val binding: AdapterSettingsFooterBinding) : RecyclerView.ViewHolder(binding.root)
}
