/*
 * Rx predicate that passes each true value through and drops every false one.
 */
package co.v2.feat.commenttabs

import io.reactivex.functions.Predicate

object BooleanIdentityFilter : Predicate<Boolean> {
  override fun test(t: Boolean): Boolean {
    return t
  }
}
