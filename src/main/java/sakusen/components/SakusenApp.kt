package sakusen.components

import android.content.Context
import android.content.ContextWrapper
import co.talrolor.BaseActivity

/**
 * Implemented by the Application: it holds the app-wide (Dagger) component that workers, services
 * and views cast to the module interface they need. The accessors are the names the callers use for
 * the same component.
 */
interface SakusenApp<T : Any> {
    val component: T

    fun component(): T = component

    val appComponent: T get() = component

    fun appComponent(): T = component

    val baseComponent: T get() = component

    val uploadsModules: T get() = component

    fun feedComponent(): T = component

    fun a(): T = component
}

/**
 * The component of the screen that hosts [context]: the component of the [BaseActivity] found
 * by unwrapping the context, else the application's component.
 */
fun findComponent(context: Context): Any {
    var c: Context? = context
    while (c != null) {
        if (c is BaseActivity<*>) {
            return c.activityComponent()
        }
        c = (c as? ContextWrapper)?.baseContext
    }
    val app = context.applicationContext
    if (app is SakusenApp<*>) {
        return app.component
    }
    throw IllegalStateException("No component found for $context")
}

@Suppress("UNCHECKED_CAST")
fun <T> getComponent(context: Context): T = findComponent(context) as T
