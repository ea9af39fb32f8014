/*
 * Describes which video feed a screen should show, with each subclass holding one source
 * (hashtags, a fixed list of video ids, a single tag, a user's own or applauded videos, or new
 * videos from one or several creators). Each subclass passes its own optional start position or
 * paging cursor up to the base class. Every subclass writes its own Parcel form and reads it back
 * in its CREATOR. The fields must be written and read in the same order, so a change to one side
 * needs the same change on the other.
 */
package co.mellaren.app.video_feed.model

import android.os.Parcel
import android.os.Parcelable
import co.mellaren.core.models.CreatorNewVideosData

/**
 * The base fields are filled only through subclass constructors, so position is null for user and
 * creator feeds, and cursorBefore is null for every feed except the two user feeds.
 */
sealed class VideoFeedType(val position: Int? = null, val cursorBefore: String? = null) : Parcelable {
    class ChannelFeed(val hashtags: List<String>, val position2: Int? = null) : VideoFeedType(position2, null) {
        companion object CREATOR : Parcelable.Creator<ChannelFeed> {
            /**
             * Kotlin evaluates arguments left to right, so the presence flag is read before the
             * value; a position of 5 was written as 1 then 5, and a null position as a single 0.
             */
            override fun createFromParcel(parcel: Parcel) = ChannelFeed(
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<ChannelFeed>(size)
        }

        /**
         * Returns 0 because no subclass writes file descriptors.
         */
        override fun describeContents() = 0

        /**
         * Equality compares only the subclass fields; the base position always equals position2,
         * so nothing is lost.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChannelFeed) return false

            if (hashtags != other.hashtags) return false
            if (position2 != other.position2) return false

            return true
        }

        /**
         * Combines the two fields as hashtags hash times 31 plus the position hash, with 0 for a
         * null position, so it matches equals.
         */
        override fun hashCode() = hashtags.hashCode() * 31 + (position2?.hashCode() ?: 0)

        /**
         * The label says position even though the field is position2.
         */
        override fun toString() = "ChannelFeed(hashtags=$hashtags, position=$position2)"

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeStringList(hashtags)
            // Nullable int: a 0/1 presence flag, followed by the value when present
            if (position2 == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(position2)
            }
        }
    }

    /**
     * Unlike the other position-based feeds, the position has no default here, so callers must
     * pass it, even if they pass null.
     */
    class StaticFeed(val videoIds: List<String>, val position3: Int?) : VideoFeedType(position3, null) {
        companion object CREATOR : Parcelable.Creator<StaticFeed> {
            /**
             * Same layout as ChannelFeed: a string list, then a presence flag, then the value only
             * when the flag is not 0.
             */
            override fun createFromParcel(parcel: Parcel) = StaticFeed(
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<StaticFeed>(size)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StaticFeed) return false

            if (videoIds != other.videoIds) return false
            if (position3 != other.position3) return false

            return true
        }

        override fun hashCode() = videoIds.hashCode() * 31 + (position3?.hashCode() ?: 0)

        override fun toString() = "StaticFeed(videoIds=$videoIds, position=$position3)"

        /**
         * Must stay in step with createFromParcel above: list first, then 0 for null or 1 followed
         * by the position.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeStringList(videoIds)
            if (position3 == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(position3)
            }
        }
    }

    class TagFeed(val hashtag: String, val position4: Int? = null) : VideoFeedType(position4, null) {
        companion object CREATOR : Parcelable.Creator<TagFeed> {
            /**
             * The hashtag is read with a non-null assertion, which matches writeToParcel always
             * writing a non-null string.
             */
            override fun createFromParcel(parcel: Parcel) = TagFeed(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<TagFeed>(size)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TagFeed) return false

            if (hashtag != other.hashtag) return false
            if (position4 != other.position4) return false

            return true
        }

        override fun hashCode() = hashtag.hashCode() * 31 + (position4?.hashCode() ?: 0)

        override fun toString() = "TagFeed(hashtag=$hashtag, position=$position4)"

        /**
         * A single string is written here in place of a list, followed by the same flag-and-value
         * encoding for the position.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(hashtag)
            if (position4 == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(position4)
            }
        }
    }

    /**
     * This feed pages by cursor and has no position, so it passes null as the base position.
     */
    class UserVideoFeed(val userId: String, val cursorBefore3: String?) : VideoFeedType(null, cursorBefore3) {
        companion object CREATOR : Parcelable.Creator<UserVideoFeed> {
            /**
             * Parcel strings can carry null, so the cursor needs no presence flag; only userId is
             * asserted non-null.
             */
            override fun createFromParcel(parcel: Parcel) = UserVideoFeed(
                parcel.readString()!!,
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<UserVideoFeed>(size)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserVideoFeed) return false

            if (userId != other.userId) return false
            if (cursorBefore3 != other.cursorBefore3) return false

            return true
        }

        override fun hashCode() = userId.hashCode() * 31 + (cursorBefore3?.hashCode() ?: 0)

        override fun toString() = "UserVideoFeed(userId=$userId, cursorBefore=$cursorBefore3)"

        /**
         * userId then cursor, the same order createFromParcel reads them in.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(userId)
            out.writeString(cursorBefore3)
        }
    }

    class UserApplaudedVideoFeed(val userId: String, val cursorBefore2: String?) : VideoFeedType(null, cursorBefore2) {
        companion object CREATOR : Parcelable.Creator<UserApplaudedVideoFeed> {
            /**
             * Same layout as UserVideoFeed, so the two differ only by their CREATOR and their
             * class.
             */
            override fun createFromParcel(parcel: Parcel) = UserApplaudedVideoFeed(
                parcel.readString()!!,
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<UserApplaudedVideoFeed>(size)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserApplaudedVideoFeed) return false

            if (userId != other.userId) return false
            if (cursorBefore2 != other.cursorBefore2) return false

            return true
        }

        override fun hashCode() = userId.hashCode() * 31 + (cursorBefore2?.hashCode() ?: 0)

        override fun toString() = "UserApplaudedVideoFeed(userId=$userId, cursorBefore=$cursorBefore2)"

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(userId)
            out.writeString(cursorBefore2)
        }
    }

    /**
     * Carries a whole creator record and no position or cursor.
     */
    class UserNewVideos(val creatorNewVideosData: CreatorNewVideosData) : VideoFeedType(null, null) {
        companion object CREATOR : Parcelable.Creator<UserNewVideos> {
            /**
             * Reads the nested Parcelable with this class's class loader; the assertion throws if
             * a null record was written.
             */
            override fun createFromParcel(parcel: Parcel) = UserNewVideos(
                parcel.readParcelable(UserNewVideos::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<UserNewVideos>(size)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserNewVideos) return false

            if (creatorNewVideosData != other.creatorNewVideosData) return false

            return true
        }

        override fun hashCode() = creatorNewVideosData.hashCode()

        override fun toString() = "UserNewVideos(creatorNewVideosData=$creatorNewVideosData)"

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(creatorNewVideosData, flags)
        }
    }

    /**
     * The list is sent as a count followed by each record, so an empty list writes only 0 and
     * reads back as an empty list.
     */
    class UsersNewVideos(val creatorNewVideosList: List<CreatorNewVideosData>) : VideoFeedType(null, null) {
        companion object CREATOR : Parcelable.Creator<UsersNewVideos> {
            override fun createFromParcel(parcel: Parcel): UsersNewVideos {
                // The count must come first because the reader needs it to know how many records
                // follow; for two creators the parcel holds 2, then record one, then record two.
                val size = parcel.readInt()
                // The count is used as the starting capacity, so the list does not grow while it
                // is filled.
                val list = ArrayList<CreatorNewVideosData>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable<CreatorNewVideosData>(UsersNewVideos::class.java.classLoader)!!)
                }
                return UsersNewVideos(list)
            }

            override fun newArray(size: Int) = arrayOfNulls<UsersNewVideos>(size)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UsersNewVideos) return false

            if (creatorNewVideosList != other.creatorNewVideosList) return false

            return true
        }

        /**
         * Delegates to the list hash, which depends on element order just as the list equality in
         * equals does.
         */
        override fun hashCode() = creatorNewVideosList.hashCode()

        /**
         * The label says creatorNewVideosData although the field holds a list.
         */
        override fun toString() = "UsersNewVideos(creatorNewVideosData=$creatorNewVideosList)"

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The size must be written before the items, matching the read loop in
            // createFromParcel.
            out.writeInt(creatorNewVideosList.size)
            creatorNewVideosList.forEach { out.writeParcelable(it, flags) }
        }
    }
}
