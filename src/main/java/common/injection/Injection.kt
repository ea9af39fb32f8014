/*
 * Returns the component that sakusen finds for a context, typed only as Any.
 */
package common.injection

import android.content.Context
import sakusen.components.findComponent

fun injector(context: Context): Any = findComponent(context)
