/*
 * One-method contract the application base calls on its component in onCreate.
 */
package app2;

import co.mellaren.app.ClashApplication;

public interface ApplicationInjector {
    void injectApplication(ClashApplication application);
}
