/*
 * Tab setup callback for a TabLayoutMediator that leaves every tab unchanged, so no text or icon
 * is set here.
 */
package app.creator.education.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class EducationTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Shared stateless instance; one object can serve every mediator.
     */
    public static final EducationTabConfigurator instance = new EducationTabConfigurator();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Tabs need no extra configuration.
    }
}
