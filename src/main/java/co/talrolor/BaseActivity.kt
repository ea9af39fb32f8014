package co.talrolor

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import navigation.MutableNavigator
import navigation.Navigator
import navigation.OnBackPressedListener

/**
 * Base of the activities: builds the activity's component once ([createComponent]), holds the
 * back stack of screens shown in the content view, and the subscriptions that end with the
 * activity ([disposables]) or with its foreground time ([foregroundDisposables]).
 */
abstract class BaseActivity<C : Any> : AppCompatActivity() {
    private var component: C? = null
    private val disposables = CompositeDisposable()
    private val foregroundDisposables = CompositeDisposable()
    private val backStack: Navigator by lazy(LazyThreadSafetyMode.NONE) {
        Navigator(checkNotNull(findViewById<ViewGroup>(android.R.id.content)))
    }
    private val navigator: MutableNavigator by lazy(LazyThreadSafetyMode.NONE) { wrapNavigator(backStack) }
    private val lifecycleHelper = LifecycleHelper()
    private var deepLinkUri: Uri? = null

    /** Builds the activity's component; called once, on the first [activityComponent]. */
    protected abstract fun createComponent(): C

    /** Lets a subclass decorate the navigator that screens and the activity use. */
    protected open fun wrapNavigator(navigator: MutableNavigator): MutableNavigator = navigator

    fun activityComponent(): C = component ?: createComponent().also { component = it }

    /** The module that binds this activity into its component. */
    protected fun componentModule(): ActivityModule = ActivityModule(this)

    protected fun activityModule(): ActivityModule = componentModule()

    fun disposables(): CompositeDisposable = disposables

    fun foregroundDisposables(): CompositeDisposable = foregroundDisposables

    fun navigator(): MutableNavigator = navigator

    fun backStack(): MutableNavigator = backStack

    fun lifecycleHelper(): LifecycleHelper = lifecycleHelper

    /** Shows the top of the back stack once the activity is set up. */
    fun appStarter(): Navigator = backStack

    /** The URI of the deep link the activity was opened with, if any. */
    fun deepLinkUri(): Uri? = deepLinkUri

    protected fun applyDeepLinkUri(uri: Uri?) {
        deepLinkUri = uri
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getBundle(KEY_BACK_STACK)?.let { backStack.restore(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(KEY_BACK_STACK, backStack.save())
    }

    override fun onStop() {
        super.onStop()
        foregroundDisposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /** The shown screen takes the press first; then the back stack pops; an empty one ends the activity. */
    override fun onBackPressed() {
        val view = backStack.currentView()
        if (view is OnBackPressedListener &&
            view.onBackPressed() == OnBackPressedListener.BackPressResult.HANDLED
        ) {
            return
        }
        if (!navigator.popBack()) {
            super.onBackPressed()
        }
    }

    /** Attaches and detaches the shown screen's presenter as the activity starts and stops. */
    inner class LifecycleHelper {
        private var attached = false

        fun attach(owner: LifecycleOwner) {
            if (attached) {
                return
            }
            attached = true
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) = backStack.onStart()

                override fun onStop(owner: LifecycleOwner) = backStack.onStop()
            })
        }
    }

    private companion object {
        const val KEY_BACK_STACK = "co.talrolor.BaseActivity.backStack"
    }
}
