/*
 * Passes launchSetup a block that calls createSubsPlan on this view model.
 */
package app.subs.setup.summary.base

import co.mellaren.app.dortezo.summary.SubsSetupSummaryViewModel

fun SubsSetupSummaryViewModel.ctaClickedCoroutine() {
    SubsSetupSummaryViewModel.launchSetup(this) { createSubsPlan() }
}
