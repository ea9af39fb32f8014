/*
 * An item holder for ImageNavigation state, backed by a framed avatar binding whose root it
 * returns.
 */
package app.missioncontrol.observers

import android.view.View
import app.dashboard.state.ImageNavigation
import app.ui.binding.FramedAvatarBinding

internal class CommunityItemHolder(
    val binding: FramedAvatarBinding
) : ItemHolder<ImageNavigation> {
    override fun getView(): View = binding.root
}
