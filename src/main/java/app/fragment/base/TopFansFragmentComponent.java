/*
 * Injection entry point that TopFansFragmentBase casts its generated component to.
 */
package app.fragment.base;

import co.mellaren.app.sytetia.TopFansFragment;

public interface TopFansFragmentComponent {
    void injectTopFansFragment(TopFansFragment topFansFragment);
}
