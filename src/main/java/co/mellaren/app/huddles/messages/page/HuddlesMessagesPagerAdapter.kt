/*
 * Supplies ViewPager2 with two fixed pages, whose positions match the HuddlesMessagesPage
 * ordinals. Position 0 is a HuddlesMessagesPageFragment for the huddle's GA channel, and position
 * 1 is a HuddlesMessagesVipPageFragment for its VIP channel. Both pages get the same huddle
 * through HuddlesMessagesPageFragmentArgs bundles.
 */
package co.mellaren.app.huddles.messages.page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.mellaren.app.huddles.messages.page.vip.HuddlesMessagesVipPageFragment
import co.mellaren.core.models.Huddle

class HuddlesMessagesPagerAdapter(
    val huddle: Huddle,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                val fragment = HuddlesMessagesPageFragment()
                fragment.arguments = HuddlesMessagesPageFragmentArgs(
                    channelId = huddle.channelGAId,
                    huddle = huddle
                ).toBundle()
                fragment
            }
            1 -> {
                val fragment = HuddlesMessagesVipPageFragment()
                fragment.arguments = HuddlesMessagesPageFragmentArgs(
                    channelId = huddle.channelVIPid,
                    huddle = huddle
                ).toBundle()
                fragment
            }
            else -> error("Invalid index $position: we only have VIP and GA right now")
        }
    }

    /**
     * This count must match the when branches and the HuddlesMessagesPage entries.
     */
    override fun getItemCount(): Int = 2
}
