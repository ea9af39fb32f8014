/*
 * Returns the receiver minus the argument in milliseconds, negative when the receiver is earlier.
 */
package co.mellaren.apollo

import java.util.Date

fun Date.timeSince(to: Date): Long {
  return this.time - to.time
}
