/*
 * Compares gradients by reference for both checks, so ListAdapter keeps a row only when the exact
 * same instance reappears.
 */
package app.my_profile.gradient_picker

import androidx.recyclerview.widget.DiffUtil
import app.theme.GradientType

class GradientDiffCallback : DiffUtil.ItemCallback<GradientType>() {
    override fun areItemsTheSame(oldItem: GradientType, newItem: GradientType): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: GradientType, newItem: GradientType): Boolean {
        return oldItem === newItem
    }
}
