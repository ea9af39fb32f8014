package co.v2.model.explore

import co.v2.model.community.Community
import co.v2.model.community.PostSound

/** An item of the explore grid, numbered as it is paged in. */
interface ExploreItem {
    var position: Int
    var cursor: String?
}

/** A widget of the explore page: what it links to. */
interface ExploreWidget {
    val uri: String?
    val community: Community?
    val sound: PostSound?
}

/**
 * A community placed on the 12-column explore grid: [width] x [height] cells at [x], [y] within the
 * group [absoluteX], whose height is [absoluteY].
 */
fun ExploreWidget(
    community: Community,
    absoluteX: Int,
    absoluteY: Int,
    width: Int,
    height: Int,
    x: Int,
    y: Int
): ExploreWidget = CommunityGridWidget(community, absoluteX, absoluteY, width, height, x, y)

private data class CommunityGridWidget(
    override val community: Community,
    val absoluteX: Int,
    val absoluteY: Int,
    val width: Int,
    val height: Int,
    val x: Int,
    val y: Int
) : ExploreWidget, ExploreItem {
    override val uri: String? get() = null
    override val sound: PostSound? get() = null
    override var position: Int = 0
    override var cursor: String? = null
}

/**
 * One row group of the grid, packed as group index (high 32 bits) and height in cells (low 32 bits).
 * Each call places the next community at column [x], cell row [y].
 */
@JvmInline
value class GridRow(private val packed: Long) {
    val position: Int get() = (packed ushr 32).toInt()
    val height: Int get() = (packed and 0xFFFFFFFFL).toInt()

    private fun place(buckets: Iterator<Community>, width: Int, cells: Int, x: Int, y: Int): ExploreWidget =
        ExploreWidget(buckets.next(), position, height, width, cells, x, y)

    fun small(buckets: Iterator<Community>, x: Int, y: Int) = place(buckets, 4, 4, x, y)
    fun wide(buckets: Iterator<Community>, x: Int, y: Int) = place(buckets, 8, 4, x, y)
    fun large(buckets: Iterator<Community>, x: Int, y: Int) = place(buckets, 8, 8, x, y)
    fun medium(buckets: Iterator<Community>, x: Int, y: Int) = place(buckets, 6, 3, x, y)
    fun mediumSquare(buckets: Iterator<Community>, x: Int, y: Int) = place(buckets, 6, 6, x, y)
}

/** Places the next communities of [buckets] by this layout, as explore items at group [position]. */
fun ExploreGridLayout.addItems(buckets: Iterator<Community>, position: Int, items: MutableList<ExploreItem>) {
    val widgets = ArrayList<ExploreWidget>()
    buckets.indexInto(position, widgets)
    widgets.mapTo(items) { it as ExploreItem }
}
