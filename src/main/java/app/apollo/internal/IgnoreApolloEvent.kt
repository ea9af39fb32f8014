package app.apollo.internal

import h0.g.a.a.e

/**
 * Every event is discarded. Use this where a callback is required but nothing needs doing.
 */
public object IgnoreApolloEvent : (e) -> Unit {
  override fun invoke(event: e) {
    // ignore
  }
}
