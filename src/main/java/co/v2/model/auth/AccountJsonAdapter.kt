/*
 * Converts Account to and from a JSON object with Moshi, using child adapters that it looks up by
 * value type from the Moshi instance at construction. fromJson reads members in any order into
 * nullable locals. It then builds an Account from the required id and copies every value that was
 * present over the constructor's defaults. It sets the mutable tests property last, on the copied
 * instance. toJson writes all 29 keys in the same order as the option list.
 */
package co.v2.model.auth

import co.v2.model.HexColor
import co.v2.model.tests.ByteABTests
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class AccountJsonAdapter(moshi: Moshi) : JsonAdapter<Account>() {
    /**
     * A name's position is the index that selectName returns and that fromJson switches on, so 0
     * is id and 28 is tests. If a name is inserted or moved here, the when branches must change to
     * match, or values land in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "displayName", "avatarURL",
            "bio", "birthday", "registrationDate", "badges", "conversationID", "isRegistered", "followerCount",
            "followingCount", "loopCount", "loopsConsumedCount", "isFollowed", "isFollowing", "isSubscribed",
            "isBlocked", "isDeleted", "foregroundColor", "backgroundColor", "isFollowingFeedPreferred",
            "shouldShowCommunityPicker", "unreadConversationsCount", "unreadConversationsTimestamp", "preferences",
            "publicLikesFeed", "isEmployee", "tests")

    /**
     * One adapter serves every non-null String property: id, username, bio and birthday. A null
     * result is rejected by the throwing branches in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Serves displayName, avatarURL and conversationID. For these properties a JSON null is kept
     * as a value rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "displayName")

    /**
     * Moshi has no built-in Date adapter, so the Moshi passed in must have one registered, or
     * building this adapter fails.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "registrationDate")

    /**
     * Types.newParameterizedType builds the List<String> type at runtime, because a Kotlin class
     * literal cannot carry type arguments.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "badges")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "isRegistered")

    /**
     * Shared by followerCount, followingCount, loopsConsumedCount and unreadConversationsCount.
     * The long adapter below serves loopCount and unreadConversationsTimestamp.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "followerCount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "loopCount")

    // Qualifiers are read back from this field's own annotations
    @field:HexColor
    private val intAtHexColorAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            Types.getFieldJsonQualifierAnnotations(AccountJsonAdapter::class.java, "intAtHexColorAdapter"),
            "foregroundColor")

    /**
     * Like the nullable string adapter, the preferences and tests adapters pair with IsSet flags.
     * So an explicit JSON null replaces the default, while an absent key keeps it.
     */
    private val nullableAccountPrefsAdapter: JsonAdapter<AccountPrefs?> = moshi.adapter(AccountPrefs::class.java,
            emptySet(), "preferences")

    private val nullableByteABTestsAdapter: JsonAdapter<ByteABTests?> = moshi.adapter(ByteABTests::class.java,
            emptySet(), "tests")

    override fun toString(): String = "GeneratedJsonAdapter(Account)"

    override fun fromJson(reader: JsonReader): Account {
        reader.beginObject()
        var id: String? = null
        var username: String? = null
        var displayName: String? = null
        // A null local alone cannot tell an explicit JSON null from an absent key, so this flag
        // records presence. The same pattern covers avatarURL, conversationID, preferences and
        // tests.
        var displayNameIsSet = false
        var avatarURL: String? = null
        var avatarURLIsSet = false
        var bio: String? = null
        var birthday: String? = null
        var registrationDate: Date? = null
        var badges: List<String>? = null
        var conversationID: String? = null
        var conversationIDIsSet = false
        var isRegistered: Boolean? = null
        var followerCount: Int? = null
        var followingCount: Int? = null
        var loopCount: Long? = null
        var loopsConsumedCount: Int? = null
        var isFollowed: Boolean? = null
        var isFollowing: Boolean? = null
        var isSubscribed: Boolean? = null
        var isBlocked: Boolean? = null
        var isDeleted: Boolean? = null
        var foregroundColor: Int? = null
        var backgroundColor: Int? = null
        var isFollowingFeedPreferred: Boolean? = null
        var shouldShowCommunityPicker: Boolean? = null
        var unreadConversationsCount: Int? = null
        var unreadConversationsTimestamp: Long? = null
        var preferences: AccountPrefs? = null
        var preferencesIsSet = false
        var publicLikesFeed: Boolean? = null
        var isEmployee: Boolean? = null
        var tests: ByteABTests? = null
        var testsIsSet = false
        // Members may arrive in any order. A repeated key overwrites the earlier value, because
        // each branch only assigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    // For non-null properties an explicit JSON null throws JsonDataException with
                    // the reader's path. For example, {"id":null} fails here rather than at the
                    // missing-id check after the loop.
                    id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }
                1 ->  {
                    username = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'username' was null at ${reader.path}")
                }
                2 ->  {
                    // A JSON null is stored and the flag is still set, so {"displayName":null}
                    // yields a null displayName whatever the constructor default is.
                    displayName = nullableStringAdapter.fromJson(reader)
                    displayNameIsSet = true
                }
                3 ->  {
                    avatarURL = nullableStringAdapter.fromJson(reader)
                    avatarURLIsSet = true
                }
                4 ->  {
                    bio = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'bio' was null at ${reader.path}")
                }
                5 ->  {
                    birthday = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'birthday' was null at ${reader.path}")
                }
                6 ->  {
                    registrationDate = dateAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'registrationDate' was null at ${reader.path}")
                }
                7 ->  {
                    badges = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'badges' was null at ${reader.path}")
                }
                8 ->  {
                    conversationID = nullableStringAdapter.fromJson(reader)
                    conversationIDIsSet = true
                }
                9 ->  {
                    isRegistered = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isRegistered' was null at ${reader.path}")
                }
                10 ->  {
                    followerCount = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'followerCount' was null at ${reader.path}")
                }
                11 ->  {
                    followingCount = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'followingCount' was null at ${reader.path}")
                }
                12 ->  {
                    loopCount = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'loopCount' was null at ${reader.path}")
                }
                13 ->  {
                    loopsConsumedCount = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'loopsConsumedCount' was null at ${reader.path}")
                }
                14 ->  {
                    isFollowed = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isFollowed' was null at ${reader.path}")
                }
                15 ->  {
                    isFollowing = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isFollowing' was null at ${reader.path}")
                }
                16 ->  {
                    isSubscribed = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isSubscribed' was null at ${reader.path}")
                }
                17 ->  {
                    isBlocked = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isBlocked' was null at ${reader.path}")
                }
                18 ->  {
                    isDeleted = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isDeleted' was null at ${reader.path}")
                }
                19 ->  {
                    // Both colors go through the HexColor-qualified adapter, not the plain
                    // intAdapter used for the counts, so their JSON form is whatever that
                    // qualified adapter reads.
                    foregroundColor = intAtHexColorAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'foregroundColor' was null at ${reader.path}")
                }
                20 ->  {
                    backgroundColor = intAtHexColorAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'backgroundColor' was null at ${reader.path}")
                }
                21 ->  {
                    isFollowingFeedPreferred = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isFollowingFeedPreferred' was null at ${reader.path}")
                }
                22 ->  {
                    shouldShowCommunityPicker = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'shouldShowCommunityPicker' was null at ${reader.path}")
                }
                23 ->  {
                    unreadConversationsCount = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'unreadConversationsCount' was null at ${reader.path}")
                }
                24 ->  {
                    unreadConversationsTimestamp = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'unreadConversationsTimestamp' was null at ${reader.path}")
                }
                25 ->  {
                    // The preferences object is decoded by whatever AccountPrefs adapter Moshi
                    // resolves. A nested decoding error propagates out of this method.
                    preferences = nullableAccountPrefsAdapter.fromJson(reader)
                    preferencesIsSet = true
                }
                26 ->  {
                    publicLikesFeed = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'publicLikesFeed' was null at ${reader.path}")
                }
                27 ->  {
                    isEmployee = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isEmployee' was null at ${reader.path}")
                }
                28 ->  {
                    tests = nullableByteABTestsAdapter.fromJson(reader)
                    testsIsSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // an unknown key with a structured value leaves the reader at the next member.
                    reader.skipValue()
                }
            }
        }
        // The whole object is consumed before any required-property check runs.
        reader.endObject()
        // id is the only value passed to the constructor, and the only key whose absence throws.
        // Every other property starts at the Account constructor's default and is replaced only if
        // it was read. For example, {"id":"a","followerCount":3} gives id a, followerCount 3 and
        // defaults for everything else.
        return Account(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
        ).let {
            // For non-null properties the ?: fallback works because a local stays null only when
            // its key was absent; nullable properties use their IsSet flags instead. tests is not
            // a copy argument: it is assigned on the copied instance afterwards, and only if its
            // key was present.
            it.copy(
                    username = username ?: it.username,
                    displayName = if (displayNameIsSet) displayName else it.displayName,
                    avatarURL = if (avatarURLIsSet) avatarURL else it.avatarURL,
                    bio = bio ?: it.bio,
                    birthday = birthday ?: it.birthday,
                    registrationDate = registrationDate ?: it.registrationDate,
                    badges = badges ?: it.badges,
                    conversationID = if (conversationIDIsSet) conversationID else it.conversationID,
                    isRegistered = isRegistered ?: it.isRegistered,
                    followerCount = followerCount ?: it.followerCount,
                    followingCount = followingCount ?: it.followingCount,
                    loopCount = loopCount ?: it.loopCount,
                    loopsConsumedCount = loopsConsumedCount ?: it.loopsConsumedCount,
                    isFollowed = isFollowed ?: it.isFollowed,
                    isFollowing = isFollowing ?: it.isFollowing,
                    isSubscribed = isSubscribed ?: it.isSubscribed,
                    isBlocked = isBlocked ?: it.isBlocked,
                    isDeleted = isDeleted ?: it.isDeleted,
                    foregroundColor = foregroundColor ?: it.foregroundColor,
                    backgroundColor = backgroundColor ?: it.backgroundColor,
                    isFollowingFeedPreferred = isFollowingFeedPreferred ?: it.isFollowingFeedPreferred,
                    shouldShowCommunityPicker = shouldShowCommunityPicker ?: it.shouldShowCommunityPicker,
                    unreadConversationsCount = unreadConversationsCount ?: it.unreadConversationsCount,
                    unreadConversationsTimestamp = unreadConversationsTimestamp ?: it.unreadConversationsTimestamp,
                    preferences = if (preferencesIsSet) preferences else it.preferences,
                    publicLikesFeed = publicLikesFeed ?: it.publicLikesFeed,
                    isEmployee = isEmployee ?: it.isEmployee
            ).also{out ->
                out.tests = if (testsIsSet) tests else out.tests
            }
        }
    }

    /**
     * Writes every key in the same order as the option list. A null Account throws instead of
     * writing JSON null, so call sites that hold a nullable value must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Account?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("avatarURL")
        nullableStringAdapter.toJson(writer, value.avatarURL)
        writer.name("bio")
        stringAdapter.toJson(writer, value.bio)
        writer.name("birthday")
        stringAdapter.toJson(writer, value.birthday)
        writer.name("registrationDate")
        // Writes the date through the same Date adapter that fromJson uses, so the two methods
        // share one date format.
        dateAdapter.toJson(writer, value.registrationDate)
        writer.name("badges")
        listOfStringAdapter.toJson(writer, value.badges)
        writer.name("conversationID")
        nullableStringAdapter.toJson(writer, value.conversationID)
        writer.name("isRegistered")
        booleanAdapter.toJson(writer, value.isRegistered)
        writer.name("followerCount")
        intAdapter.toJson(writer, value.followerCount)
        writer.name("followingCount")
        intAdapter.toJson(writer, value.followingCount)
        writer.name("loopCount")
        longAdapter.toJson(writer, value.loopCount)
        writer.name("loopsConsumedCount")
        intAdapter.toJson(writer, value.loopsConsumedCount)
        writer.name("isFollowed")
        booleanAdapter.toJson(writer, value.isFollowed)
        writer.name("isFollowing")
        booleanAdapter.toJson(writer, value.isFollowing)
        writer.name("isSubscribed")
        booleanAdapter.toJson(writer, value.isSubscribed)
        writer.name("isBlocked")
        booleanAdapter.toJson(writer, value.isBlocked)
        writer.name("isDeleted")
        booleanAdapter.toJson(writer, value.isDeleted)
        writer.name("foregroundColor")
        // Uses the same qualified adapter as fromJson, so colors are written in the form they are
        // read.
        intAtHexColorAdapter.toJson(writer, value.foregroundColor)
        writer.name("backgroundColor")
        intAtHexColorAdapter.toJson(writer, value.backgroundColor)
        writer.name("isFollowingFeedPreferred")
        booleanAdapter.toJson(writer, value.isFollowingFeedPreferred)
        writer.name("shouldShowCommunityPicker")
        booleanAdapter.toJson(writer, value.shouldShowCommunityPicker)
        writer.name("unreadConversationsCount")
        intAdapter.toJson(writer, value.unreadConversationsCount)
        writer.name("unreadConversationsTimestamp")
        longAdapter.toJson(writer, value.unreadConversationsTimestamp)
        writer.name("preferences")
        nullableAccountPrefsAdapter.toJson(writer, value.preferences)
        writer.name("publicLikesFeed")
        booleanAdapter.toJson(writer, value.publicLikesFeed)
        writer.name("isEmployee")
        booleanAdapter.toJson(writer, value.isEmployee)
        writer.name("tests")
        // tests is read from the mutable property and written through the nullable adapter, as
        // preferences is.
        nullableByteABTestsAdapter.toJson(writer, value.tests)
        writer.endObject()
    }
}
