/*
 * A parcelable activity record whose authorID and author default from authorOf(body). isSameAs
 * matches entries by id alone, unlike data-class equals, which compares every property.
 */
package co.v2.model

import android.os.Parcelable
import androidx.annotation.Keep
import co.v2.model.auth.Account
import java.util.Date
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ActivityEntry(
  val id: String,
  val date: Date,
  val type: ActivityType = ActivityType.unknown,
  val subType: ActivitySubType? = null,
  val body: ActivityBody,
  var authorID: String? = authorOf(body)?.id,
  var author: Account? = authorOf(body)
) : Parcelable {
  fun isSameAs(item: ActivityEntry): Boolean {
    return id == item.id
  }
}
