/*
 * Hosts the wallet screen under a toolbar and turns the view model's events into navigation. The
 * toolbar's navigation button pops the back stack. Tapping the logo asks the view model for a help
 * link, which is then opened with the context's browse extension. A minimum-redeem-amount event
 * opens a four-page education flow.
 */
package co.mellaren.app.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ActionCreatorEducation
import co.mellaren.R
import co.mellaren.app.fenriren.model.EducationRow
import app.ui.util.browse
import app.ui.util.setOnClick
import app.ui.binding.ToolbarFragmentBinding
import app.wallet.InjectableWalletContainerFragment

class WalletContainerFragment :
    InjectableWalletContainerFragment<ToolbarFragmentBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ToolbarFragmentBinding
        get() = ToolbarFragmentBinding::inflate

    /**
     * Obtained through viewModels(), so it is created on first access in setup(). Its init block
     * is what may emit the education event observed below.
     */
    override val vm: WalletContainerViewModel by viewModels()

    override fun setup() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.logoImage.setOnClick {
            vm.help()
        }
        // Each help() call emits one URL. The URL is passed to browse on the fragment's context,
        // so every tap on the logo opens the link again.
        vm.supportUrl observe requireContext()::browse

        // This event arrives only when the view model decided the education should be shown. The
        // emitted Long becomes the format argument of the last page's description, so a value of
        // 500 is formatted into education_wallet_description_4.
        vm.minRedeemAmount observe {
            // The rows are built fresh from string and drawable resources on every event and are
            // passed in array order. Only the fourth row depends on the emitted value.
            findNavController().navigate(
                ActionCreatorEducation(
                    arrayOf(
                        EducationRow(
                            title = getString(R.string.education_wallet_title_1),
                            description = getString(R.string.education_wallet_description_1),
                            graphicRes = R.drawable.ic_cash_money,
                            gradientRes = R.drawable.sub_red_diagonal_background,
                        ),
                        EducationRow(
                            title = getString(R.string.education_wallet_title_2),
                            description = getString(R.string.education_wallet_description_2),
                            graphicRes = R.drawable.ic_send_kiss,
                            gradientRes = R.drawable.sub_orange_diagonal_background,
                        ),
                        EducationRow(
                            title = getString(R.string.education_wallet_title_3),
                            description = getString(R.string.education_wallet_description_3),
                            graphicRes = R.drawable.ic_success,
                            gradientRes = R.drawable.sub_blue_diagonal_background,
                        ),
                        EducationRow(
                            title = getString(R.string.education_wallet_title_4),
                            description = getString(R.string.education_wallet_description_4, it),
                            graphicRes = R.drawable.ic_reward_coin,
                            gradientRes = R.drawable.sub_green_diagonal_background,
                        ),
                    ),
                ),
            )
        }
    }
}
