/*
 * Contract the generated component implements to fill in a GetPaidFragment's injected fields.
 */
package app.get.paid.inject;

import co.mellaren.app.get_paid.GetPaidFragment;

public interface GetPaidInjector {
    void injectGetPaidFragment(GetPaidFragment getPaidFragment);
}
