/*
 * Entry point the generated component is cast to in order to inject a MyProfileFragment.
 */
package app.myprofile.main;

import co.mellaren.app.my_profile.main.MyProfileFragment;

public interface MyProfileInjector {

    public abstract void injectMyProfileFragment(MyProfileFragment fragment);
}
