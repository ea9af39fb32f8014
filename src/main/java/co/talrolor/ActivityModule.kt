package co.talrolor

import dagger.Module

/** Dagger module that binds the activity into its component. */
@Module
class ActivityModule(val activity: BaseActivity<*>)
