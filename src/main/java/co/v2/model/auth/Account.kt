/*
 * Defines the signed-in or viewed user account as a single immutable data class. Moshi decodes it
 * from JSON through a generated adapter and falls back to the constructor defaults for missing
 * keys. It also implements Parcelable by hand: writeToParcel and ParcelCreator must list the
 * fields in exactly the same order. The two unread-conversation fields fulfil CounterHolder.
 */
package co.v2.model.auth

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import co.v2.model.HexColor
import co.v2.model.chat.CounterHolder
import co.v2.model.tests.ByteABTests
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * equals, hashCode, copy and toString cover only these constructor parameters, so the body
 * property tests is ignored by all of them.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Account(
        val id: String,

        val username: String = "???",

        val displayName: String? = null,

        val avatarURL: String? = null,

        val bio: String = "",

        val birthday: String = "",

        val registrationDate: Date = Date(0),
        val badges: List<String> = emptyList(),
        val conversationID: String? = null,
        val isRegistered: Boolean = true,

        val followerCount: Int = 0,
        val followingCount: Int = 0,

        val loopCount: Long = 0L,
        val loopsConsumedCount: Int = 0,

        val isFollowed: Boolean = false,
        val isFollowing: Boolean = false,
        val isSubscribed: Boolean = false,
        val isBlocked: Boolean = false,
        val isDeleted: Boolean = false,

        @HexColor
        val foregroundColor: Int = DEFAULT_FOREGROUND,

        @HexColor
        val backgroundColor: Int = 0xFF000000.toInt(),
        val isFollowingFeedPreferred: Boolean = false,

        val shouldShowCommunityPicker: Boolean = true,
        override val unreadConversationsCount: Int = 0,
        override val unreadConversationsTimestamp: Long = 0L,

        val preferences: AccountPrefs? = null,

        val publicLikesFeed: Boolean = false,
        val isEmployee: Boolean = false

) : Parcelable, CounterHolder {

    /**
     * tests is not written to the parcel, so an Account rebuilt by createFromParcel always has it
     * null until it is set again.
     */
    var tests: ByteABTests? = null

    companion object {
        /**
         * The literal is beyond Int range, so it is a Long; toInt keeps the low 32 bits, which
         * gives a negative Int with the same ARGB bit pattern.
         */
        const val DEFAULT_FOREGROUND = 0xFFCFCFE3.toInt()

        /**
         * Passes the same "???" as the username default, and every other field keeps its default.
         * The five functions below all return exactly this.
         */
        fun createPlaceholder(id: String) = Account(id, "???")
        fun empty(id: String) = createPlaceholder(id)
        fun fromId(id: String) = createPlaceholder(id)
        fun forId(id: String) = createPlaceholder(id)
        fun withId(id: String) = createPlaceholder(id)
        fun create(id: String) = createPlaceholder(id)

        @JvmField
        val CREATOR: Parcelable.Creator<Account> = ParcelCreator()
    }

    /**
     * Whitespace-only text counts as no birthday, so a birthday of "  " yields false.
     */
    val hasBirthday: Boolean
        get() = birthday.isNotBlank()

    val primaryColor: Int
        get() = foregroundColor

    val secondaryColor: Int
        get() = backgroundColor

    /**
     * Matches on id alone, while == compares every constructor field; an updated copy of the same
     * user is the same here but not equal.
     */
    fun isSameAs(item: Account): Boolean {
        return this.id == item.id
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints. Any change to this sequence must be mirrored in
     * createFromParcel, or every later read is shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(username)
        out.writeString(displayName)
        out.writeString(avatarURL)
        out.writeString(bio)
        out.writeString(birthday)
        out.writeSerializable(registrationDate)
        out.writeStringList(badges)
        out.writeString(conversationID)
        out.writeInt(if (isRegistered) 1 else 0)

        out.writeInt(followerCount)
        out.writeInt(followingCount)

        out.writeLong(loopCount)
        out.writeInt(loopsConsumedCount)

        out.writeInt(if (isFollowed) 1 else 0)
        out.writeInt(if (isFollowing) 1 else 0)
        out.writeInt(if (isSubscribed) 1 else 0)
        out.writeInt(if (isBlocked) 1 else 0)
        out.writeInt(if (isDeleted) 1 else 0)

        out.writeInt(foregroundColor)
        out.writeInt(backgroundColor)
        out.writeInt(if (isFollowingFeedPreferred) 1 else 0)
        out.writeInt(if (shouldShowCommunityPicker) 1 else 0)

        out.writeInt(unreadConversationsCount)
        out.writeLong(unreadConversationsTimestamp)
        // A 1/0 flag precedes preferences so the reader knows whether an AccountPrefs payload
        // follows.
        if (preferences != null) {
            out.writeInt(1)
            preferences.writeToParcel(out, 0)
        } else out.writeInt(0)
        out.writeInt(if (publicLikesFeed) 1 else 0)
        out.writeInt(if (isEmployee) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<Account> {
        /**
         * Reads in the write order. The !! calls throw if a non-null string or list arrives as
         * null.
         */
        override fun createFromParcel(source: Parcel): Account {
            return Account(
                    id = source.readString()!!,
                    username = source.readString()!!,
                    displayName = source.readString(),
                    avatarURL = source.readString(),
                    bio = source.readString()!!,
                    birthday = source.readString()!!,
                    registrationDate = source.readSerializable() as Date,
                    badges = source.createStringArrayList()!!,
                    conversationID = source.readString(),
                    isRegistered = source.readInt() != 0,
                    followerCount = source.readInt(),
                    followingCount = source.readInt(),
                    loopCount = source.readLong(),
                    loopsConsumedCount = source.readInt(),
                    isFollowed = source.readInt() != 0,
                    isFollowing = source.readInt() != 0,
                    isSubscribed = source.readInt() != 0,
                    isBlocked = source.readInt() != 0,
                    isDeleted = source.readInt() != 0,
                    foregroundColor = source.readInt(),
                    backgroundColor = source.readInt(),
                    isFollowingFeedPreferred = source.readInt() != 0,
                    shouldShowCommunityPicker = source.readInt() != 0,
                    unreadConversationsCount = source.readInt(),
                    unreadConversationsTimestamp = source.readLong(),
                    preferences = if (source.readInt() != 0) AccountPrefs.CREATOR.createFromParcel(source) else null,
                    publicLikesFeed = source.readInt() != 0,
                    isEmployee = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The username is inserted as-is, with no URL encoding.
     */
    val shareURL: String
        get() = "https://share.example/@$username"

    /**
     * String.hashCode is only 32 bits, so the result always lies in Int range and distinct ids can
     * collide. For example, "a" gives 97L.
     */
    fun longId(): Long {
        return id.hashCode().toLong()
    }
}
