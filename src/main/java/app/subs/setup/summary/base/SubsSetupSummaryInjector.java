/*
 * Interface the injection component implements to inject a SubsSetupSummaryFragment.
 */
package app.subs.setup.summary.base;

import co.mellaren.app.dortezo.summary.SubsSetupSummaryFragment;

public interface SubsSetupSummaryInjector {
    void injectSubsSetupSummaryFragment(SubsSetupSummaryFragment fragment);
}
