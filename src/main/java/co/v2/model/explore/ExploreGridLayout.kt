/*
 * Turns an explore grid layout into positioned ExploreWidget entries, drawing communities from an
 * iterator shared across calls. indexInto chooses the path. If contents is non-empty and height is
 * positive, it uses the explicit GridSpan cells; otherwise it uses a fixed arrangement chosen by
 * layoutID. Every call advances the same iterator, so the order in which the caller visits layouts
 * decides which community lands in which cell.
 */
package co.v2.model.explore

import co.v2.model.community.Community
import com.squareup.moshi.JsonClass
import timber.log.Timber

@JsonClass(generateAdapter = true)
data class ExploreGridLayout(
  val layoutID: String,
  val flip: Boolean = false,
  val contents: List<GridSpan> = emptyList(),
  val height: Int = 0 // Optional.
) {

  /**
   * This is declared as a member extension, so it can be called only while an ExploreGridLayout is
   * in scope, for example inside with(layout).
   */
  fun Iterator<Community>.indexInto(
    position: Int,
    destination: MutableList<ExploreWidget>
  ) {
    // A layout that has spans but a height of 0, which is the JSON default, still falls back to
    // the named layouts.
    if (contents.isEmpty() || height <= 0) {
      addLayoutItems(this, position, destination)
    } else {
      addSpanItems(this, position, destination)
    }
  }

  private fun addSpanItems(
    buckets: Iterator<Community>,
    position: Int,
    layoutItems: MutableList<ExploreWidget>
  ) {
    // Takes exactly contents.size communities, and next() throws NoSuchElementException if the
    // iterator runs out first. Every widget takes absoluteX from position and absoluteY from the
    // layout height.
    contents.forEach { item ->
      layoutItems.add(
        ExploreWidget(
          community = buckets.next(),
          absoluteX = position,
          absoluteY = height,
          width = item.width,
          height = item.height,
          x = item.x,
          y = item.y
        )
      )
    }
  }

  // Each row packs the position into the high 32 bits and the layout's unit size into the low bits.
  private fun addLayoutItems(
    buckets: Iterator<Community>,
    position: Int,
    layoutItems: MutableList<ExploreWidget>
  ) {
    // Each known layout adds two or three widgets. An unknown layoutID only logs a warning and
    // adds nothing.
    when (layoutID) {
      "two-small:one" -> {
        // For example, position 2 packs to 8589934592 or 8, which is 8589934600.
        val row = GridRow((position.toLong() shl 32) or 8L)
        // flip mirrors the row: the large cell's first offset moves from 4 to 0, and the small
        // cells move from 0 to 4.
        if (!flip) {
          layoutItems.add(row.small(buckets, 0, 0))
          layoutItems.add(row.small(buckets, 0, 4))
          layoutItems.add(row.large(buckets, 4, 0))
        } else {
          layoutItems.add(row.large(buckets, 0, 0))
          layoutItems.add(row.small(buckets, 4, 0))
          layoutItems.add(row.small(buckets, 4, 4))
        }
      }
      "one-small:two" -> {
        // This branch ignores flip, as do one-medium-square:one and one-medium:one.
        val row = GridRow((position.toLong() shl 32) or 4L)
        layoutItems.add(row.small(buckets, 0, 0))
        layoutItems.add(row.small(buckets, 4, 0))
        layoutItems.add(row.small(buckets, 8, 0))
      }
      "one-small:one" -> {
        if (!flip) {
          val row = GridRow((position.toLong() shl 32) or 4L)
          layoutItems.add(row.small(buckets, 0, 0))
          layoutItems.add(row.wide(buckets, 4, 0))
        } else {
          val row = GridRow((position.toLong() shl 32) or 4L)
          layoutItems.add(row.wide(buckets, 0, 0))
          layoutItems.add(row.small(buckets, 8, 0))
        }
      }
      "one-medium-square:one" -> {
        val row = GridRow((position.toLong() shl 32) or 6L)
        layoutItems.add(row.mediumSquare(buckets, 0, 0))
        layoutItems.add(row.mediumSquare(buckets, 6, 0))
      }
      "two-medium:one" -> {
        if (!flip) {
          val row = GridRow((position.toLong() shl 32) or 6L)
          layoutItems.add(row.medium(buckets, 0, 0))
          layoutItems.add(row.medium(buckets, 0, 3))
          layoutItems.add(row.mediumSquare(buckets, 6, 0))
        } else {
          val row = GridRow((position.toLong() shl 32) or 6L)
          layoutItems.add(row.mediumSquare(buckets, 0, 0))
          layoutItems.add(row.medium(buckets, 6, 0))
          layoutItems.add(row.medium(buckets, 6, 3))
        }
      }
      "one-medium:one" -> {
        val row = GridRow((position.toLong() shl 32) or 3L)
        layoutItems.add(row.medium(buckets, 0, 0))
        layoutItems.add(row.medium(buckets, 6, 0))
      }
      else -> Timber.w("Ignore unknown layout: $layoutID")
    }
  }

}
