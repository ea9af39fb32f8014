/*
 * One-method contract that ActivityContextListener calls on the activity component.
 */
package app2;

import co.mellaren.app.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
