/*
 * Counter value with its update time, keyed by an enum id whose constants @Keep protects from code
 * shrinking.
 */
package co.v2.db.model

import androidx.annotation.Keep

data class DbCounter(
  val id:Id,
  val updated:Long,
  val value:Long
){
  @Keep
  enum class Id {
    UnreadCount
  }
}
