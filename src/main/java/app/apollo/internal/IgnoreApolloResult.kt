/*
 * A callback that accepts a FingerprintJSProResponse and discards it without any action.
 */
package app.apollo.internal

import com.fingerprintjs.android.fpjs_pro.FingerprintJSProResponse

public object IgnoreApolloResult : (FingerprintJSProResponse) -> Unit {
  override fun invoke(result: FingerprintJSProResponse) {
    // ignore
  }
}
