/*
 * Shows the wallet's activity list filtered by a date range and a mode, both of which the user can
 * change. The range comes either from a Material date-range picker, whose result is handled by
 * WalletActivitySuccessListener, or from two arrow images that step the view model's dateRange
 * backward or forward. The mode comes from a bottom sheet whose ModeAdapter reports picks through
 * ModeSelectListener. The view model's recentActivities, dateRangeLabel and errorMessage streams
 * are bound to the list adapter, the range label and the filter button.
 */
package co.mellaren.app.wallet.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import co.mellaren.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import app.ui.util.setOnClick
import app.wallet.activity.adapter.ActivityAdapter
import app.wallet.activity.adapter.ModeAdapter
import app.wallet.activity2.ActivityFilter
import app.wallet.filter.ModeChangeHandler
import app.ui.binding.SearchBlurBinding
import app.wallet.activity.InjectableWalletActivityFragment
import app.wallet.activity.ModeSelectListener
import app.wallet.activity.WalletActivitySuccessListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker


class WalletActivityFragment :
    InjectableWalletActivityFragment<SearchBlurBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SearchBlurBinding
        get() = SearchBlurBinding::inflate

    override val vm: WalletActivityViewModel by viewModels()

    /**
     * One adapter per fragment instance. Observed activity lists are submitted to it from setup().
     */
    private val adapter: ActivityAdapter = ActivityAdapter()

    override fun setup() {

        setEnterTransitions(requireContext())

        binding.recyclerView.adapter = this.adapter

        binding.walletActivityDateRangeLabel.setOnClick {
            // DateValidatorPointBackward.now() disables days after today, so only past and current
            // dates can be chosen.
            val constraintsBuilderRange =
                CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.now())
                    .build()
            val materialDatePicker =
                MaterialDatePicker.Builder.dateRangePicker()
                    .setTheme(io.getstream.chat.android.ui.R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
                    .setCalendarConstraints(constraintsBuilderRange)
                    .build()
            // The listener is given this fragment, so the chosen range is applied through it
            // rather than in this click handler.
            materialDatePicker.addOnPositiveButtonClickListener(
                WalletActivitySuccessListener(
                    this,
                ),
            )
            // Shown on the child fragment manager so the picker is tied to this fragment, and no
            // tag is given.
            materialDatePicker.show(childFragmentManager, null)
        }
        binding.imageA.setOnClick {
            // After each step the label is set explicitly from the new range's toString(). Both
            // arrows repeat this pattern, with the one below using nextRange().
            vm.dateRange = vm.dateRange.previousRange()
            vm.dateRangeLabel.value = vm.dateRange.toString()
        }
        binding.imageB.setOnClick {
            vm.dateRange = vm.dateRange.nextRange()
            vm.dateRangeLabel.value = vm.dateRange.toString()
        }
        binding.walletActivityFilterBtn.setOnClick {
            val dialog = requireContext().selectModeDialog(
                selectedMode = vm.filter,
                onSelect = ModeSelectListener(this),
            )
            dialog.show()
        }
        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.setupBlur(
            binding.walletActivityBlur,
            binding.root,
            requireActivity(),
        )
        vm.recentActivities observe adapter::submitList
        vm.dateRangeLabel observe binding.walletActivityDateRangeLabel::setText
        // Error text is written into the filter button, so an error replaces the button's label.
        vm.errorMessage observe binding.walletActivityFilterBtn::setText
    }
}

private fun WalletActivityFragment.setEnterTransitions(context: Context) {
    val inflater = TransitionInflater.from(context)
    // The move transition applies to shared elements and fade to the rest of the entering view.
    sharedElementEnterTransition = inflater.inflateTransition(android.R.transition.move)
    enterTransition = inflater.inflateTransition(android.R.transition.fade)
}

/**
 * Builds the dialog listing the filter modes, with [selectedMode] marked and [onSelect] called on a pick.
 */
private fun Context.selectModeDialog(selectedMode: ActivityFilter, onSelect: ModeSelectListener): BottomSheetDialog {
    // Inflated with no parent, so the root view is used as-is. The cast below throws if that root
    // is not a FrameLayout.
    val view = LayoutInflater.from(this).inflate(R.layout.cl_wallet_activity_filter_dialog, null, false)
    // A missing list view is reported with the resource name of the expected ID, instead of
    // failing later when the adapter is assigned.
    val list = view.findViewById<RecyclerView>(R.id.walletActivityFilterList)
        ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.walletActivityFilterList)),
        )
    val layout = view as FrameLayout
    val dialog = BottomSheetDialog(this)
    dialog.setContentView(layout)
    // ModeChangeHandler holds both the dialog and onSelect. The adapter marks selectedMode as the
    // current choice.
    list.adapter = ModeAdapter(selectedMode, ModeChangeHandler(dialog, onSelect))
    return dialog
}
