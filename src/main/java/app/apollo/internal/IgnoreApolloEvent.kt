/*
 * A callback that takes an Error and discards it, doing nothing.
 */
package app.apollo.internal

import com.fingerprintjs.android.fpjs_pro.Error

public object IgnoreApolloEvent : (Error) -> Unit {
  override fun invoke(event: Error) {
    // ignore
  }
}
