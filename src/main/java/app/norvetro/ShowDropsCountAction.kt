/*
 * A callable that stores the count as the chooser's pending amount, which DropsMotionListener
 * later sends. It then swaps the bar for the motion container and shows the count as text.
 */
package app.norvetro

import app.ui.util.setInvisible
import app.ui.util.setVisible
import co.mellaren.app.view.NorveTroView

class ShowDropsCountAction(
    private val chooserView: NorveTroView,
    private val dropsCount: Long
) : () -> Unit {
    override fun invoke() {
        chooserView.apply {
            pendingAmount = dropsCount
            binding.norveTroBar.setInvisible()
            binding.norveTroMotionContainer.setVisible()
            binding.dropsCount.text = pendingAmount.toString()
        }
    }
}
