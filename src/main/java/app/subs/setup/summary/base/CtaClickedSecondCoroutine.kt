/*
 * Passes launchSetup a block that fires closeEvent with a Unit value.
 */
package app.subs.setup.summary.base

import co.mellaren.app.dortezo.summary.SubsSetupSummaryViewModel

fun SubsSetupSummaryViewModel.ctaClickedSecondCoroutine() {
    SubsSetupSummaryViewModel.launchSetup(this) { closeEvent.setUnitValue() }
}
