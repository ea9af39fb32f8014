package navigation

import android.content.Context
import core.Screen

/**
 * A place the navigator can show. It is kept in the back stack (so it is Parcelable) and builds
 * its screen when shown. Implement one of [createScreen] / [toNavigator] (the same call under the
 * two names the destinations use); [createComponent] is a third name for it.
 */
interface Destination : android.os.Parcelable {
    fun createScreen(context: Context): Screen<*> = toNavigator(context)

    fun toNavigator(context: Context): Screen<*> = createScreen(context)

    fun createComponent(context: Context): Screen<*> = createScreen(context)
}
