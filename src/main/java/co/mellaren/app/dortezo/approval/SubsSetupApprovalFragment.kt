/*
 * Shows the approval screen, whose OK button calls the host activity's onBackPressed, so pressing
 * it acts like the back button.
 */
package co.mellaren.app.dortezo.approval

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.BaseFragment
import app.ui.util.setOnClick
import co.mellaren.databinding.ClSubsSetupApprovalFragmentBinding

class SubsSetupApprovalFragment : BaseFragment<ClSubsSetupApprovalFragmentBinding>() {
    /**
     * Wraps the activity taken at setup as a no-argument function, so setOnClick gets a plain ()
     * -> Unit.
     */
    private class BackPressedAction(private val activity: FragmentActivity) : () -> Unit
    {
        override fun invoke() = this.activity.onBackPressed()
    }
    
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClSubsSetupApprovalFragmentBinding =
        ClSubsSetupApprovalFragmentBinding::inflate
    
    override fun setup()
    {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        this.binding.subsSetupApprovalOkBtn.setOnClick(BackPressedAction(this.requireActivity()))
    }
}
