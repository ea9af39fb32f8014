/*
 * Injection entry point that SubscribersFragmentBase casts its generated component to.
 */
package app.subscribers;

import co.mellaren.app.subscribers.SubscribersFragment;

public interface SubscribersFragmentComponent {
    void injectSubscribersFragment(SubscribersFragment subscribersFragment);
}
