/*
 * Injection entry point that MyActivitiesFragmentBase casts its generated component to.
 */
package app.activity;

import co.mellaren.app.activity.MyActivitiesFragment;

public interface MyActivitiesComponent {
    void injectMyActivitiesFragment(MyActivitiesFragment myActivitiesFragment);
}
