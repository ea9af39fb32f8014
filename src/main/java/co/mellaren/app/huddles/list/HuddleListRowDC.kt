package co.mellaren.app.huddles.list

import androidx.recyclerview.widget.DiffUtil
import co.mellaren.app.huddles.model.HuddleListRow

class HuddleListRowDC : DiffUtil.ItemCallback<HuddleListRow>() {
    override fun areContentsTheSame(
        oldItem: HuddleListRow, newItem: HuddleListRow
    ): Boolean = when {
      // Two headers match on their huddle, and so do two items. Other pairs compare header huddles,
      // where a row that is not a header gives null.
      oldItem is HuddleListRow.Header && newItem is HuddleListRow.Header ->
          oldItem.huddle == newItem.huddle
      oldItem is HuddleListRow.Item && newItem is HuddleListRow.Item ->
          oldItem.huddle == newItem.huddle
        else ->  (oldItem as? HuddleListRow.Header)?.huddle ==
                (newItem as? HuddleListRow.Header)?.huddle
    }

    override fun areItemsTheSame(
        oldItem: HuddleListRow, newItem: HuddleListRow
    ): Boolean = when {
        // Items match by huddle gaId. Other pairs compare header gaIds, and a row that is not a
        // Header gives null.
        oldItem is HuddleListRow.Item && newItem is HuddleListRow.Item ->
            oldItem.huddle.gaId == newItem.huddle.gaId
        else -> (oldItem as? HuddleListRow.Header)?.huddle?.gaId ==
                (newItem as? HuddleListRow.Header)?.huddle?.gaId
    }

}
