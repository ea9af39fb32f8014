/*
 * Maps a comments-page selection to Unit so it can merge with label taps.
 */
package co.v2.feat.commenttabs

import io.reactivex.functions.Function

object CommentsTabToUnit : Function<TabHolder<*>, Unit> {
  override fun apply(t: TabHolder<*>) = Unit
}
