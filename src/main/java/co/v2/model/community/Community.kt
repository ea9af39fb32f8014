/*
 * Community is a community record that Moshi builds from JSON and that can be passed through
 * Android Parcels by hand. writeToParcel and CommunityCreator.createFromParcel must read and write
 * the same fields in the same order with the same flag and count prefixes, or every later field is
 * misread. Nested widgets and feeds are written with their own writeToParcel calls and read back
 * through their own CREATORs. The companion object exposes CREATOR for the Parcelable lookup, and
 * toRecentCommunity turns a community into a RecentCommunity with just its id, slug and icon.
 */
package co.v2.model.community

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import co.v2.model.Entity
import co.v2.model.HexColor
import co.v2.modules.shortcuts.RecentCommunity
import co.v2.util.EmptyProvider
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Community(
    override val id: String,
    val slug: String,
    val description: String,
    @HexColor
    override val backgroundColor: Int = Color.BLACK,
    @HexColor
    override val foregroundColor: Int = 0xFFCFCFE3.toInt(),
    val icon: String? = null,
    val video: String? = null,
    val thumb: String? = null,
    val animatedThumbnail: String? = null,
    val memberCount: Int = -1,
    val videoCount: Int = -1,
    override val isGridPreferred: Boolean = true,
    override val preferredFeed: String = "",
    var isFollowing: Boolean? = null,
    val permissions: Set<BytePermission> = emptySet(),
    val widgets: List<CommunityWidget>? = null,
    override val feeds: List<CommunityFeed> = listOf()
) : FeedSource, Entity, Parcelable {

    /**
     * True as soon as any feed has type moderation. An empty feed list, or a list with only
     * public_ or unknown feeds, gives false.
     */
    val hasModerationFeed: Boolean get() {
        if (feeds.isEmpty()) return false
        feeds.forEach {
            if (it.type == CommunityFeed.Type.moderation) return true
        }
        return false
    }
    /**
     * Uses FeedSource's own implementation of defaultFeed, named explicitly through
     * super<FeedSource>.
     */
    override val defaultFeed: CommunityFeed get() = super<FeedSource>.defaultFeed

    fun toRecentCommunity(): RecentCommunity {
        return RecentCommunity(
            id = id,
            slug = slug,
            icon = icon
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format that createFromParcel reads back, so any new field
     * must be added at the same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(slug)
        parcel.writeString(description)
        parcel.writeInt(backgroundColor)
        parcel.writeInt(foregroundColor)
        parcel.writeString(icon)
        parcel.writeString(video)
        parcel.writeString(thumb)
        parcel.writeString(animatedThumbnail)
        parcel.writeInt(memberCount)
        parcel.writeInt(videoCount)
        parcel.writeInt(if (isGridPreferred) 1 else 0)
        parcel.writeString(preferredFeed)

        // A presence flag comes before the value so that null can be kept. For example, null
        // writes 0, true writes 1 then 1, and false writes 1 then 0.
        if (isFollowing != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isFollowing == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        // The count comes first, then each enum name. The names are restored with valueOf, which
        // throws if a name is not a BytePermission constant.
        parcel.writeInt(permissions.size)
        permissions.forEach {
            parcel.writeString(it.name)
        }

        // A flag of 0 means the list was null, while 1 followed by a size of 0 means an empty
        // list, so null and empty both survive the round trip.
        if (widgets != null) {
            parcel.writeInt(1)
            parcel.writeInt(widgets.size)
            widgets.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        // Feeds have no null flag because the property is non-null, so only the size is written
        // before the entries.
        parcel.writeInt(feeds.size)
        feeds.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    private class CommunityCreator(): Parcelable.Creator<Community> {
        override fun createFromParcel(parcel: Parcel): Community {
            val id = parcel.readString()!!
            val slug = parcel.readString()!!
            val description = parcel.readString()!!
            val backgroundColor = parcel.readInt()
            val foregroundColor = parcel.readInt()
            val icon = parcel.readString()
            val video = parcel.readString()
            val thumb = parcel.readString()
            val animatedThumbnail = parcel.readString()
            val memberCount = parcel.readInt()
            val videoCount = parcel.readInt()
            val isGridPreferred = parcel.readInt() != 0
            val preferredFeed = parcel.readString()!!
            // This reads the presence flag, and only if it is nonzero reads a second int for the
            // boolean value.
            val isFollowing = if (parcel.readInt() != 0) (parcel.readInt() != 0) else null

            val permissionSize = parcel.readInt()
            val permissions = mutableSetOf<BytePermission>()
            // Counting down from the size runs the body exactly permissionSize times, so a size of
            // 0 reads nothing. The counter itself is not used.
            for (i in permissionSize downTo  1) {
                permissions.add(BytePermission.valueOf(parcel.readString()!!))
            }

            val widgets = if (parcel.readInt() != 0) {
                val widgetSize = parcel.readInt()
                val widgetList = mutableListOf<CommunityWidget>()
                for (i in widgetSize downTo  1) {
                    // Each widget consumes its own fields from the same parcel in sequence, so
                    // entries are read back in the order they were written.
                    widgetList.add(CommunityWidget.CREATOR.createFromParcel(parcel) as CommunityWidget)
                }
                widgetList
            } else {
                null
            }

            val feedSize = parcel.readInt()
            val feeds = mutableListOf<CommunityFeed>()
            for (i in feedSize downTo  1) {
                feeds.add(CommunityFeed.CREATOR.createFromParcel(parcel))
            }

            return Community(
                id = id,
                slug = slug,
                description = description,
                backgroundColor = backgroundColor,
                foregroundColor = foregroundColor,
                icon = icon,
                video = video,
                thumb = thumb,
                animatedThumbnail = animatedThumbnail,
                memberCount = memberCount,
                videoCount = videoCount,
                isGridPreferred = isGridPreferred,
                preferredFeed = preferredFeed,
                isFollowing = isFollowing,
                permissions = permissions,
                widgets = widgets,
                feeds = feeds
            )
        }

        override fun newArray(size: Int): Array<Community?> {
            return Array(size) { null }
        }
    }

    companion object:
        EmptyProvider<Community>
    {
        @JvmField
        val CREATOR: Parcelable.Creator<Community> = CommunityCreator()

    }
}
