/*
 * Entry point the generated component is cast to in order to inject a MyProfileEditFragment.
 */
package app.myprofile.edit;

import co.mellaren.app.my_profile.edit.MyProfileEditFragment;

public interface MyProfileEditInjector {

    public abstract void injectMyProfileEditFragment(MyProfileEditFragment fragment);
}
