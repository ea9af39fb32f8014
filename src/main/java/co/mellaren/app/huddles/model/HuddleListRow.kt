/*
 * A list row is either an Item wrapping a huddle or a Header whose huddle may be null.
 */
package co.mellaren.app.huddles.model

import co.mellaren.core.models.Huddle

sealed class HuddleListRow {
  data class Item(val huddle: Huddle): HuddleListRow()
  data class Header(val huddle: Huddle?): HuddleListRow()
}
