/*
 * Turns a count into a Maybe that emits Unit only for zero and otherwise completes empty.
 */
package co.v2.feat.commenttabs

import io.reactivex.Maybe
import io.reactivex.functions.Function

object ZeroToUnitMapper : Function<Int, Maybe<Unit>> {
  override fun apply(t: Int): Maybe<Unit> {
    return t.takeIf { it == 0 }?.let { Unit }?.let { Maybe.just(it) } ?: Maybe.empty()
  }
}
