/*
 * Interface the injection component implements so the base fragment can inject a
 * SubsSetupPersonalMessageFragment.
 */
package app.subs.setup.personalmessage.base;

import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageFragment;

public interface SubsSetupPersonalMessageInjector {
    void injectSubsSetupPersonalMessageFragment(SubsSetupPersonalMessageFragment fragment);
}
