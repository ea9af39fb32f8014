package app.apollo.internal

import h0.g.a.a.h

/**
 * Every result is discarded. Use this where a callback is required but nothing needs doing.
 */
public object IgnoreApolloResult : (h) -> Unit {
  override fun invoke(result: h) {
    // ignore
  }
}
