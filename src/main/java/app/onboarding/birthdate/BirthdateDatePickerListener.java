/*
 * Turns a DatePicker change into the view model's selected birthdate at local midnight. Continuing
 * is allowed only while that date is strictly before the view model's latest birthdate.
 */
package app.onboarding.birthdate;

import android.widget.DatePicker;

import co.mellaren.app.onboarding.birthdate.OnboardingBirthdateFragment;
import co.mellaren.app.onboarding.birthdate.OnboardingBirthdateViewModel;

import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class BirthdateDatePickerListener implements DatePicker.OnDateChangedListener {
    public final OnboardingBirthdateFragment fragment;

    @Override
    public final void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        OnboardingBirthdateViewModel vm = fragment.getVm();
        // DatePicker months are zero-based
        ZonedDateTime birthdate = ZonedDateTime.of(year, month + 1, dayOfMonth, 0, 0, 0, 0, ZoneId.systemDefault());
        vm.setSelectedBirthdate(birthdate);
        // isAfter is strict, so picking exactly the latest birthdate disables continuing. For
        // example, year 2000, month 0, day 15 becomes 2000-01-15T00:00 in the device zone.
        vm.getCanContinue().setValue(vm.getLatestBirthdate().isAfter(birthdate));
    }

    public BirthdateDatePickerListener(OnboardingBirthdateFragment fragment) {
        this.fragment = fragment;
    }
}
