/*
 * Handles confirmation of a date-range picker by copying the picked start and end into the
 * fragment's view model as a DateRange. It then refreshes the view model's label with that range's
 * string form, so observers of the label see the new period.
 */
package app.wallet.activity;

import androidx.core.util.Pair;

import co.mellaren.app.wallet.activity.WalletActivityFragment;
import co.mellaren.app.wallet.activity.WalletActivityViewModel;

import app.wallet.activity.period.DateRange;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class WalletActivitySuccessListener implements MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {

    public final WalletActivityFragment fragment;

    public WalletActivitySuccessListener(WalletActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositiveButtonClick(Pair<Long, Long> data) {
        Pair<Long, Long> datePicked = data;
        WalletActivityFragment activityFragment = this.fragment;
        WalletActivityViewModel vm = activityFragment.getVm();
        // Unboxing the two Long values throws NullPointerException if either end of the selection
        // is null.
        long startDate = datePicked.first;
        long endDate = datePicked.second;
        vm.setDateRange(new DateRange(startDate, endDate));
        // The label is written after the range is stored and read back through getDateRange, so it
        // shows what the view model now holds.
        vm.getDateRangeLabel().setValue(vm.getDateRange().toString());
    }
}
