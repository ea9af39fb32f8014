/*
 * Converts the JSON payload of the MyActivitySubscription operation to and from its Kotlin model,
 * with one Adapter object per model class. Data reads the root "activity" object through Activity.
 * Activity reads __typename, then rewinds and hands that same object to each typed As* adapter
 * whose type name matches, so at most one typed form is filled per payload. Nested user, video,
 * creator and transfer objects read their own __typename, rewind, and let a shared fragment
 * adapter read the rest of the same object. Within this file, every adapter whose fromJson calls
 * rewind() is reached through obj(true), and each toJson writes names into an object its caller
 * has already opened.
 */
package co.mellaren.apollo.activities.adapter

import co.mellaren.apollo.activities.MyActivitySubscription
import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.TransferStubImpl_ResponseAdapter
import co.mellaren.apollo.fragment.UserStubImpl_ResponseAdapter
import co.mellaren.apollo.type.ActivityType
import co.mellaren.apollo.type.adapter.ActivityType_ResponseAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Holds no mutable state. Each nested adapter's only field is its read-only RESPONSE_NAMES list,
 * and every parse keeps its progress in local variables and in the reader it is given. Because of
 * that, these singletons can be called repeatedly and from nested calls without resetting
 * anything.
 */
public object MyActivitySubscription_ResponseAdapter {
  /**
   * Adapter for the root of the subscription payload, whose single selected field is the activity
   * object.
   */
  public object Data : Adapter<MyActivitySubscription.Data> {
    /**
     * The position of each name in this list is the number the when-branches match on: selectName
     * returns 0 for "activity". Reordering a RESPONSE_NAMES list in any adapter here without
     * renumbering its branches would send values to the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("activity")

    /**
     * The while loop lets keys arrive in any order, and it ends only when selectName returns a
     * number outside the listed branches. For a repeated key, each occurrence is assigned again,
     * so the last value read is the one kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Data {
      var activity: MyActivitySubscription.Activity? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj(true) wraps Activity so the wrapper consumes the object's braces and buffers the
            // object first. Activity needs that buffer because it calls rewind() thirteen times on
            // the same activity object.
            activity = Activity.obj(true).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // If "activity" never appeared before the loop ended, checkNotNull throws
      // IllegalStateException here, so a Data value is never built with a null activity.
      return MyActivitySubscription.Data(
        activity = checkNotNull(activity)
      )
    }

    /**
     * Writes only the key and delegates the value. The braces of the enclosing object belong to
     * whoever called this adapter, while the activity object's own braces come from the obj
     * wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Data
    ) {
      writer.name("activity")
      // The same obj(true) wrapper is used on the write side, so the activity value is emitted as
      // a complete object around Activity.toJson's flat field writes.
      Activity.obj(true).toJson(writer, customScalarAdapters,
          value.activity)
    }
  }

  /**
   * Reads the polymorphic activity object in two stages. A first pass collects __typename, then
   * one pass per candidate concrete type re-reads the whole object with that type's adapter.
   */
  public object Activity : Adapter<MyActivitySubscription.Activity> {
    /**
     * Only __typename is selected in the first pass. The other keys are passed over here because
     * the typed adapters below read them on their own passes over the rewound object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Worked case: for {"__typename":"NewFollowerActivity","user":{...},"createdAt":...}, the
     * first pass sets __typename. Twelve type tests fail, and one test parses
     * AsNewFollowerActivity from the rewound object. The result holds that form plus twelve nulls.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Activity {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Every type test below depends on __typename, so a payload without it stops here with
      // IllegalStateException and the message shown. The typename must be read before any rewind,
      // because nothing else decides which typed adapters run.
      check(__typename != null) {
        "__typename was not found"
      }
      // The same object is read again for every concrete type it may match
      reader.rewind()
      // possibleTypes with a single name evaluates true only when __typename equals that name.
      // Since the thirteen names here are all different, at most one of these values is non-null
      // for one payload. For example, "VideoReactionActivity" parses only asVideoReactionActivity.
      val asNewFollowerActivity = if(possibleTypes("NewFollowerActivity").evaluate(customScalarAdapters.variables(), __typename)) AsNewFollowerActivity.fromJson(reader, customScalarAdapters) else null
      // This rewind runs whether or not the previous test matched. It resets the reader to the
      // start of the activity object, so the next typed adapter always begins at the first key,
      // even after an earlier adapter read through the object.
      reader.rewind()
      // The typed adapters are called without obj(), so they read keys from the object that is
      // already open and leave closing it to the obj(true) wrapper in Data.
      val asCommentReplyActivity = if(possibleTypes("CommentReplyActivity").evaluate(customScalarAdapters.variables(), __typename)) AsCommentReplyActivity.fromJson(reader, customScalarAdapters) else null
      reader.rewind()
      val asCommentReactionActivity = if(possibleTypes("CommentReactionActivity").evaluate(customScalarAdapters.variables(), __typename)) AsCommentReactionActivity.fromJson(reader, customScalarAdapters) else null
      reader.rewind()
      val asCommentMentionActivity = if(possibleTypes("CommentMentionActivity").evaluate(customScalarAdapters.variables(), __typename)) AsCommentMentionActivity.fromJson(reader, customScalarAdapters) else null
      reader.rewind()
      val asVideoCommentActivity = if(possibleTypes("VideoCommentActivity").evaluate(customScalarAdapters.variables(), __typename)) AsVideoCommentActivity.fromJson(reader, customScalarAdapters) else null
      reader.rewind()
      val asVideoReactionActivity = if(possibleTypes("VideoReactionActivity").evaluate(customScalarAdapters.variables(), __typename)) AsVideoReactionActivity.fromJson(reader, customScalarAdapters) else null
      reader.rewind()
      // From this test on, the five transfer-bearing forms each go to their own adapter, even
      // though they select the same four keys. The __typename test alone decides which model class
      // the object becomes.
      val asReceivedDropsFromUserActivity = if(possibleTypes("ReceivedDropsFromUserActivity").evaluate(customScalarAdapters.variables(), __typename)) AsReceivedDropsFromUserActivity.fromJson(reader, customScalarAdapters) else null
      reader.rewind()
      val asVideoTranscodingSuccessActivity = if(possibleTypes("VideoTranscodingSuccessActivity").evaluate(customScalarAdapters.variables(), __typename)) AsVideoTranscodingSuccessActivity.fromJson(reader, customScalarAdapters) else null
      reader.rewind()
      val asVideoTranscodingFailureActivity = if(possibleTypes("VideoTranscodingFailureActivity").evaluate(customScalarAdapters.variables(), __typename)) AsVideoTranscodingFailureActivity.fromJson(reader, customScalarAdapters) else null
      reader.rewind()
      val asGiveawaySettlementActivity = if(possibleTypes("GiveawaySettlementActivity").evaluate(customScalarAdapters.variables(), __typename)) AsGiveawaySettlementActivity.fromJson(reader, customScalarAdapters) else null
      reader.rewind()
      val asReceivedSyroRelFromUserActivity = if(possibleTypes("ReceivedSyroRelFromUserActivity").evaluate(customScalarAdapters.variables(), __typename)) AsReceivedSyroRelFromUserActivity.fromJson(reader, customScalarAdapters) else null
      reader.rewind()
      val asReceivedStripeSubscriptionFromUserActivity = if(possibleTypes("ReceivedStripeSubscriptionFromUserActivity").evaluate(customScalarAdapters.variables(), __typename)) AsReceivedStripeSubscriptionFromUserActivity.fromJson(reader, customScalarAdapters) else null
      reader.rewind()
      // A __typename that matches none of the thirteen names leaves every typed field null.
      // Parsing still succeeds, and the Activity then carries only its __typename.
      val asReceivedAppStoreSubscriptionFromUserActivity = if(possibleTypes("ReceivedAppStoreSubscriptionFromUserActivity").evaluate(customScalarAdapters.variables(), __typename)) AsReceivedAppStoreSubscriptionFromUserActivity.fromJson(reader, customScalarAdapters) else null
      // The typed results are passed through unchanged, so callers find the concrete form by
      // checking which as* property is non-null rather than by class type.
      return MyActivitySubscription.Activity(
        __typename = __typename,
        asNewFollowerActivity = asNewFollowerActivity,
        asCommentReplyActivity = asCommentReplyActivity,
        asCommentReactionActivity = asCommentReactionActivity,
        asCommentMentionActivity = asCommentMentionActivity,
        asVideoCommentActivity = asVideoCommentActivity,
        asVideoReactionActivity = asVideoReactionActivity,
        asReceivedDropsFromUserActivity = asReceivedDropsFromUserActivity,
        asVideoTranscodingSuccessActivity = asVideoTranscodingSuccessActivity,
        asVideoTranscodingFailureActivity = asVideoTranscodingFailureActivity,
        asGiveawaySettlementActivity = asGiveawaySettlementActivity,
        asReceivedSyroRelFromUserActivity = asReceivedSyroRelFromUserActivity,
        asReceivedStripeSubscriptionFromUserActivity = asReceivedStripeSubscriptionFromUserActivity,
        asReceivedAppStoreSubscriptionFromUserActivity = asReceivedAppStoreSubscriptionFromUserActivity
      )
    }

    /**
     * Writes __typename first, then lets each non-null typed form append its own keys into the
     * same open object. Because reading fills at most one form, normally at most one of the blocks
     * below writes anything.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Activity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // These null checks mirror the read side: a typed form that did not match on read is absent
      // here, and nothing is written for it.
      if(value.asNewFollowerActivity != null) {
        AsNewFollowerActivity.toJson(writer, customScalarAdapters, value.asNewFollowerActivity)
      }
      if(value.asCommentReplyActivity != null) {
        AsCommentReplyActivity.toJson(writer, customScalarAdapters, value.asCommentReplyActivity)
      }
      if(value.asCommentReactionActivity != null) {
        AsCommentReactionActivity.toJson(writer, customScalarAdapters, value.asCommentReactionActivity)
      }
      if(value.asCommentMentionActivity != null) {
        AsCommentMentionActivity.toJson(writer, customScalarAdapters, value.asCommentMentionActivity)
      }
      if(value.asVideoCommentActivity != null) {
        AsVideoCommentActivity.toJson(writer, customScalarAdapters, value.asVideoCommentActivity)
      }
      if(value.asVideoReactionActivity != null) {
        AsVideoReactionActivity.toJson(writer, customScalarAdapters, value.asVideoReactionActivity)
      }
      if(value.asReceivedDropsFromUserActivity != null) {
        AsReceivedDropsFromUserActivity.toJson(writer, customScalarAdapters, value.asReceivedDropsFromUserActivity)
      }
      if(value.asVideoTranscodingSuccessActivity != null) {
        AsVideoTranscodingSuccessActivity.toJson(writer, customScalarAdapters, value.asVideoTranscodingSuccessActivity)
      }
      if(value.asVideoTranscodingFailureActivity != null) {
        AsVideoTranscodingFailureActivity.toJson(writer, customScalarAdapters, value.asVideoTranscodingFailureActivity)
      }
      if(value.asGiveawaySettlementActivity != null) {
        AsGiveawaySettlementActivity.toJson(writer, customScalarAdapters, value.asGiveawaySettlementActivity)
      }
      if(value.asReceivedSyroRelFromUserActivity != null) {
        AsReceivedSyroRelFromUserActivity.toJson(writer, customScalarAdapters, value.asReceivedSyroRelFromUserActivity)
      }
      if(value.asReceivedStripeSubscriptionFromUserActivity != null) {
        AsReceivedStripeSubscriptionFromUserActivity.toJson(writer, customScalarAdapters, value.asReceivedStripeSubscriptionFromUserActivity)
      }
      if(value.asReceivedAppStoreSubscriptionFromUserActivity != null) {
        AsReceivedAppStoreSubscriptionFromUserActivity.toJson(writer, customScalarAdapters, value.asReceivedAppStoreSubscriptionFromUserActivity)
      }
    }
  }

  /**
   * Reads a follower activity from the activity object that Activity has already opened and
   * rewound. It neither opens nor closes braces itself.
   */
  public object AsNewFollowerActivity : Adapter<MyActivitySubscription.AsNewFollowerActivity> {
    /**
     * Index 0 is __typename, 1 is user and 2 is createdAt. The when-branches in fromJson must keep
     * these same numbers.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "user", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.AsNewFollowerActivity {
      var __typename: String? = null
      var user: MyActivitySubscription.User? = null
      // createdAt is read through AnyAdapter, so it keeps whatever value form the reader produces
      // and is not converted to a date type here. The same holds for every createdAt and id in
      // this file.
      var createdAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // User calls rewind() inside its own fromJson, which is why it is wrapped with
            // obj(true) rather than plain obj().
            user = User.obj(true).fromJson(reader, customScalarAdapters)
          }
          2 -> {
            createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All three fields are required. A missing key throws IllegalStateException from
      // checkNotNull, which fails Activity.fromJson and so the whole payload.
      return MyActivitySubscription.AsNewFollowerActivity(
        __typename = checkNotNull(__typename),
        user = checkNotNull(user),
        createdAt = checkNotNull(createdAt)
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, and every one is written because
     * none of them is nullable in this form.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.AsNewFollowerActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("user")
      // The obj(true) wrapper adds the braces around the user value, since User.toJson itself
      // writes only keys.
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  /**
   * Reads a user object that carries a UserStub fragment. This pass keeps only __typename, and the
   * fragment adapter reads its own fields from the same object after a rewind.
   */
  public object User : Adapter<MyActivitySubscription.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * If __typename occurs before the fragment's keys or after them, the result is the same,
     * because the loop passes over everything it does not select and the rewind restores the
     * start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The fragment is read from the same object again
      reader.rewind()
      // UserStub is read without obj(), so it consumes keys of the object User is already inside.
      // The rewind just above works only because callers reach User through obj(true).
      val fragments = MyActivitySubscription.User.Fragments(
        UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      )
      // checkNotNull on __typename runs after the fragment read, so an object without __typename
      // still goes through the fragment pass before this throws IllegalStateException.
      return MyActivitySubscription.User(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    /**
     * The fragment is not nested in the output. Its keys are written directly after __typename
     * into the same object, matching the flat shape that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }

  /**
   * Reads the reply form of an activity. Its comment goes through VideoComment, and createdAt is
   * read like every other form's.
   */
  public object AsCommentReplyActivity : Adapter<MyActivitySubscription.AsCommentReplyActivity> {
    /**
     * Three selected keys, numbered 0 to 2 in the branches below. "videoComment" maps to branch 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "videoComment", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.AsCommentReplyActivity {
      var __typename: String? = null
      var videoComment: MyActivitySubscription.VideoComment? = null
      var createdAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // Plain obj() is used because VideoComment never calls rewind() itself. Only its video
            // and creator children rewind, and they request buffering through their own obj(true)
            // wrappers.
            videoComment = VideoComment.obj().fromJson(reader, customScalarAdapters)
          }
          2 -> {
            createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Each of the three fields must be present, or checkNotNull throws and the reply form, and
      // with it the activity, is not built.
      return MyActivitySubscription.AsCommentReplyActivity(
        __typename = checkNotNull(__typename),
        videoComment = checkNotNull(videoComment),
        createdAt = checkNotNull(createdAt)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.AsCommentReplyActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("videoComment")
      // VideoComment.obj() writes the braces around the comment. Its own toJson writes only the
      // four keys.
      VideoComment.obj().toJson(writer, customScalarAdapters, value.videoComment)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  /**
   * Comment shape with id, text, video and creator, used only by the reply form. VideoComment1 to
   * VideoComment3 are tied to other model classes with different selected fields, so they are not
   * interchangeable with it.
   */
  public object VideoComment : Adapter<MyActivitySubscription.VideoComment> {
    /**
     * Worked mapping: key "video" gives index 2 and goes to the Video adapter, and key "creator"
     * gives index 3 and goes to the Creator adapter. A key outside these four ends in no branch
     * here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "text", "video", "creator")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.VideoComment {
      var id: Any? = null
      var text: String? = null
      var video: MyActivitySubscription.Video? = null
      var creator: MyActivitySubscription.Creator? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            id = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            text = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // Video rewinds to read its DisplayableVideo fragment, so it needs the buffered
            // wrapper that obj(true) supplies.
            video = Video.obj(true).fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // Creator also rewinds, for its UserStub fragment, and therefore also goes through
            // obj(true).
            creator = Creator.obj(true).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Unlike the As* forms, this comment has no __typename. Its required fields are id, text,
      // video and creator, and the absence of any one throws IllegalStateException.
      return MyActivitySubscription.VideoComment(
        id = checkNotNull(id),
        text = checkNotNull(text),
        video = checkNotNull(video),
        creator = checkNotNull(creator)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.VideoComment
    ) {
      // id is written back through AnyAdapter, so it is emitted in whatever value form it was read
      // in.
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
      writer.name("creator")
      Creator.obj(true).toJson(writer, customScalarAdapters, value.creator)
    }
  }

  /**
   * Reads a video object whose content lives in the DisplayableVideo fragment. Only __typename is
   * kept from the first pass.
   */
  public object Video : Adapter<MyActivitySubscription.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Two passes over one object: the first finds __typename, and the second, after the rewind,
     * lets DisplayableVideo read its own keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Video {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start after the last key and find none of
      // its fields.
      reader.rewind()
      val fragments = MyActivitySubscription.Video.Fragments(
        DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
      )
      // The model stores __typename beside the fragment, so both must be written back by toJson
      // for a round trip to rebuild the same value.
      return MyActivitySubscription.Video(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Video
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys go into the same object right after __typename, so the written object
      // is flat, just like the one that was read.
      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, value.fragments.displayableVideo)
    }
  }

  /**
   * Reads the comment's creator as a UserStub fragment, in the same two-pass way as User but for
   * its own model class.
   */
  public object Creator : Adapter<MyActivitySubscription.Creator> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Creator {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Resets the reader to the start of the creator object so UserStub sees every key, including
      // those the first pass skipped.
      reader.rewind()
      val fragments = MyActivitySubscription.Creator.Fragments(
        UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      )
      return MyActivitySubscription.Creator(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Creator
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's keys after __typename inside the braces that Creator.obj(true)
      // opened.
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }

  /**
   * Reads the comment-reaction form of an activity. It carries both the reacted-to comment and the
   * reacting user, each with its own numbered adapter.
   */
  public object AsCommentReactionActivity : Adapter<MyActivitySubscription.AsCommentReactionActivity> {
    /**
     * Four selected keys numbered 0 to 3: __typename, videoComment, user and createdAt.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "videoComment", "user",
        "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.AsCommentReactionActivity {
      var __typename: String? = null
      var videoComment: MyActivitySubscription.VideoComment1? = null
      var user: MyActivitySubscription.User1? = null
      var createdAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // VideoComment1 does not rewind, so plain obj() is enough. Buffering is requested one
            // level down by Video1.
            videoComment = VideoComment1.obj().fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // User1 rewinds for its UserStub fragment, hence obj(true).
            user = User1.obj(true).fromJson(reader, customScalarAdapters)
          }
          3 -> {
            createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All four fields are required. For example, a reaction object without "user" leaves user
      // null, and checkNotNull throws IllegalStateException.
      return MyActivitySubscription.AsCommentReactionActivity(
        __typename = checkNotNull(__typename),
        videoComment = checkNotNull(videoComment),
        user = checkNotNull(user),
        createdAt = checkNotNull(createdAt)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.AsCommentReactionActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("videoComment")
      // The writer side uses the same wrappers as the reader side: obj() for the comment and
      // obj(true) for the user.
      VideoComment1.obj().toJson(writer, customScalarAdapters, value.videoComment)
      writer.name("user")
      User1.obj(true).toJson(writer, customScalarAdapters, value.user)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  /**
   * Comment shape for reactions, which selects id, text and video but no creator.
   */
  public object VideoComment1 : Adapter<MyActivitySubscription.VideoComment1> {
    /**
     * With three names, the branches stop at 2. A "creator" key in the input is passed over rather
     * than read.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "text", "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.VideoComment1 {
      var id: Any? = null
      var text: String? = null
      var video: MyActivitySubscription.Video1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            id = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            text = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // Video1 rewinds for its DisplayableVideo fragment, so it goes through obj(true).
            video = Video1.obj(true).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All three fields are required, and any one missing throws IllegalStateException.
      return MyActivitySubscription.VideoComment1(
        id = checkNotNull(id),
        text = checkNotNull(text),
        video = checkNotNull(video)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.VideoComment1
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("video")
      Video1.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * Video shape reached only through VideoComment1. It reads __typename, then rewinds for the
   * DisplayableVideo fragment.
   */
  public object Video1 : Adapter<MyActivitySubscription.Video1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Video1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The rewind lets DisplayableVideo read from the first key of the video object again.
      reader.rewind()
      val fragments = MyActivitySubscription.Video1.Fragments(
        DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
      )
      return MyActivitySubscription.Video1(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Video1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's keys flat after __typename, into the braces opened by
      // Video1.obj(true).
      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, value.fragments.displayableVideo)
    }
  }

  /**
   * User shape for the reacting user of a comment reaction. It has the same two-pass read as User,
   * with its own model class.
   */
  public object User1 : Adapter<MyActivitySubscription.User1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.User1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Returns the reader to the start of the user object so UserStub can read its own fields.
      reader.rewind()
      val fragments = MyActivitySubscription.User1.Fragments(
        UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      )
      return MyActivitySubscription.User1(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.User1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }

  /**
   * Reads the mention form of an activity. Its comment goes through VideoComment2, which has a
   * different field list from the reply and comment forms.
   */
  public object AsCommentMentionActivity : Adapter<MyActivitySubscription.AsCommentMentionActivity> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "videoComment", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.AsCommentMentionActivity {
      var __typename: String? = null
      var videoComment: MyActivitySubscription.VideoComment2? = null
      var createdAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // VideoComment2 does not rewind, so plain obj() is used. Its video and creator
            // children request buffering themselves.
            videoComment = VideoComment2.obj().fromJson(reader, customScalarAdapters)
          }
          2 -> {
            createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The same three required fields as the reply form, each checked with checkNotNull, but
      // built into the mention model class.
      return MyActivitySubscription.AsCommentMentionActivity(
        __typename = checkNotNull(__typename),
        videoComment = checkNotNull(videoComment),
        createdAt = checkNotNull(createdAt)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.AsCommentMentionActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("videoComment")
      VideoComment2.obj().toJson(writer, customScalarAdapters, value.videoComment)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  /**
   * Comment shape for mentions, which selects id, video and creator but no text. So a mention's
   * comment carries no text in this model even when the payload has one.
   */
  public object VideoComment2 : Adapter<MyActivitySubscription.VideoComment2> {
    /**
     * Index 0 is id, 1 is video and 2 is creator. Any "text" key is passed over because it is not
     * listed.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "video", "creator")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.VideoComment2 {
      var id: Any? = null
      var video: MyActivitySubscription.Video2? = null
      var creator: MyActivitySubscription.Creator1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            id = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // Video2 rewinds for its fragment, so it goes through obj(true).
            video = Video2.obj(true).fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // Creator1 rewinds for its UserStub fragment, so it also goes through obj(true).
            creator = Creator1.obj(true).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // id, video and creator are required, and a missing one throws IllegalStateException.
      return MyActivitySubscription.VideoComment2(
        id = checkNotNull(id),
        video = checkNotNull(video),
        creator = checkNotNull(creator)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.VideoComment2
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("video")
      Video2.obj(true).toJson(writer, customScalarAdapters, value.video)
      writer.name("creator")
      Creator1.obj(true).toJson(writer, customScalarAdapters, value.creator)
    }
  }

  /**
   * Video shape reached only through VideoComment2. It reads __typename, then rewinds for
   * DisplayableVideo.
   */
  public object Video2 : Adapter<MyActivitySubscription.Video2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Video2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Rewinding before the fragment read is required. Otherwise DisplayableVideo would begin at
      // the end of the object.
      reader.rewind()
      val fragments = MyActivitySubscription.Video2.Fragments(
        DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
      )
      return MyActivitySubscription.Video2(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Video2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, value.fragments.displayableVideo)
    }
  }

  /**
   * Creator shape for mentions. It reads __typename, then the UserStub fragment from the same
   * object.
   */
  public object Creator1 : Adapter<MyActivitySubscription.Creator1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Creator1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Resets to the first key of the creator object so the fragment pass sees all of it.
      reader.rewind()
      val fragments = MyActivitySubscription.Creator1.Fragments(
        UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      )
      return MyActivitySubscription.Creator1(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Creator1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }

  /**
   * Reads the video-comment form of an activity. Its selected keys match the reply form, but the
   * comment goes through VideoComment3.
   */
  public object AsVideoCommentActivity : Adapter<MyActivitySubscription.AsVideoCommentActivity> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "videoComment", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.AsVideoCommentActivity {
      var __typename: String? = null
      var videoComment: MyActivitySubscription.VideoComment3? = null
      var createdAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // VideoComment3 does not rewind, so obj() without buffering is used here.
            videoComment = VideoComment3.obj().fromJson(reader, customScalarAdapters)
          }
          2 -> {
            createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All three fields are required, so a missing videoComment or createdAt throws
      // IllegalStateException from checkNotNull.
      return MyActivitySubscription.AsVideoCommentActivity(
        __typename = checkNotNull(__typename),
        videoComment = checkNotNull(videoComment),
        createdAt = checkNotNull(createdAt)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.AsVideoCommentActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("videoComment")
      VideoComment3.obj().toJson(writer, customScalarAdapters, value.videoComment)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  /**
   * Comment shape with id, text, video and creator, the same keys as VideoComment. It is bound to
   * its own model classes Video3 and Creator2.
   */
  public object VideoComment3 : Adapter<MyActivitySubscription.VideoComment3> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "text", "video", "creator")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.VideoComment3 {
      var id: Any? = null
      var text: String? = null
      var video: MyActivitySubscription.Video3? = null
      var creator: MyActivitySubscription.Creator2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            id = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            text = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // Video3 rewinds for its fragment, so it is wrapped with obj(true).
            video = Video3.obj(true).fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // Creator2 rewinds for its UserStub fragment, so it is wrapped with obj(true).
            creator = Creator2.obj(true).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All four fields are required, and any missing one throws IllegalStateException.
      return MyActivitySubscription.VideoComment3(
        id = checkNotNull(id),
        text = checkNotNull(text),
        video = checkNotNull(video),
        creator = checkNotNull(creator)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.VideoComment3
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("video")
      Video3.obj(true).toJson(writer, customScalarAdapters, value.video)
      writer.name("creator")
      Creator2.obj(true).toJson(writer, customScalarAdapters, value.creator)
    }
  }

  /**
   * Video shape reached only through VideoComment3. It reads __typename, then DisplayableVideo
   * after a rewind.
   */
  public object Video3 : Adapter<MyActivitySubscription.Video3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Video3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The rewind returns to the first key so DisplayableVideo can read fields the first pass
      // skipped.
      reader.rewind()
      val fragments = MyActivitySubscription.Video3.Fragments(
        DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
      )
      return MyActivitySubscription.Video3(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Video3
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, value.fragments.displayableVideo)
    }
  }

  /**
   * Creator shape reached only through VideoComment3. It has the same two-pass UserStub read as
   * the other creators.
   */
  public object Creator2 : Adapter<MyActivitySubscription.Creator2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Creator2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The rewind lets UserStub read the creator object from its first key.
      reader.rewind()
      val fragments = MyActivitySubscription.Creator2.Fragments(
        UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      )
      return MyActivitySubscription.Creator2(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Creator2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }

  /**
   * Reads the video-reaction form of an activity. Unlike the comment forms, it holds the video
   * directly, with no comment in between, together with the reacting user.
   */
  public object AsVideoReactionActivity : Adapter<MyActivitySubscription.AsVideoReactionActivity> {
    /**
     * Four selected keys: 0 is __typename, 1 is video, 2 is user and 3 is createdAt.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "video", "user", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.AsVideoReactionActivity {
      var __typename: String? = null
      var video: MyActivitySubscription.Video4? = null
      var user: MyActivitySubscription.User2? = null
      var createdAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // Video4 rewinds for its DisplayableVideo fragment, so it is wrapped with obj(true).
            video = Video4.obj(true).fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // User2 rewinds for its UserStub fragment, so it is wrapped with obj(true).
            user = User2.obj(true).fromJson(reader, customScalarAdapters)
          }
          3 -> {
            createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All four fields are required. For example, a reaction without "video" throws
      // IllegalStateException here.
      return MyActivitySubscription.AsVideoReactionActivity(
        __typename = checkNotNull(__typename),
        video = checkNotNull(video),
        user = checkNotNull(user),
        createdAt = checkNotNull(createdAt)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.AsVideoReactionActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("video")
      Video4.obj(true).toJson(writer, customScalarAdapters, value.video)
      writer.name("user")
      User2.obj(true).toJson(writer, customScalarAdapters, value.user)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  /**
   * Video shape for video reactions. It reads __typename, then the DisplayableVideo fragment from
   * the same object.
   */
  public object Video4 : Adapter<MyActivitySubscription.Video4> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Video4 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Without this rewind the fragment pass would find no keys left in the video object.
      reader.rewind()
      val fragments = MyActivitySubscription.Video4.Fragments(
        DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
      )
      return MyActivitySubscription.Video4(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Video4
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, value.fragments.displayableVideo)
    }
  }

  /**
   * User shape for video reactions. It reads __typename, then the UserStub fragment after a
   * rewind.
   */
  public object User2 : Adapter<MyActivitySubscription.User2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.User2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Resets to the start of the user object for the fragment pass.
      reader.rewind()
      val fragments = MyActivitySubscription.User2.Fragments(
        UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      )
      return MyActivitySubscription.User2(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.User2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }

  /**
   * Reads the first of five transfer-bearing forms. These forms share the keys __typename,
   * createdAt, type and transfer, and each uses its own Transfer adapter.
   */
  public object AsReceivedDropsFromUserActivity : Adapter<MyActivitySubscription.AsReceivedDropsFromUserActivity> {
    /**
     * The order here differs from the follower and comment forms: createdAt is index 1, type is 2
     * and transfer is 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "type", "transfer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.AsReceivedDropsFromUserActivity {
      var __typename: String? = null
      var createdAt: Any? = null
      var type: ActivityType? = null
      var transfer: MyActivitySubscription.Transfer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // type is decoded by ActivityType_ResponseAdapter, which is used directly without
            // obj(), and is required like the other fields.
            type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // Transfer rewinds for its TransferStub fragment, so it is wrapped with obj(true).
            transfer = Transfer.obj(true).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All four fields are required, and a missing type or transfer throws IllegalStateException
      // from checkNotNull.
      return MyActivitySubscription.AsReceivedDropsFromUserActivity(
        __typename = checkNotNull(__typename),
        createdAt = checkNotNull(createdAt),
        type = checkNotNull(type),
        transfer = checkNotNull(transfer)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.AsReceivedDropsFromUserActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("type")
      // type is written back through the same ActivityType_ResponseAdapter that read it, so the
      // two directions stay in step.
      ActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("transfer")
      Transfer.obj(true).toJson(writer, customScalarAdapters, value.transfer)
    }
  }

  /**
   * Reads a transfer object through the TransferStub fragment. This pass keeps only __typename,
   * and the fragment reads the rest after a rewind.
   */
  public object Transfer : Adapter<MyActivitySubscription.Transfer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Transfer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Resets to the first key of the transfer object so TransferStub can read every field it
      // selects.
      reader.rewind()
      val fragments = MyActivitySubscription.Transfer.Fragments(
        TransferStubImpl_ResponseAdapter.TransferStub.fromJson(reader, customScalarAdapters)
      )
      return MyActivitySubscription.Transfer(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Transfer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the TransferStub fields flat after __typename, inside the braces that
      // Transfer.obj(true) opened.
      TransferStubImpl_ResponseAdapter.TransferStub.toJson(writer, customScalarAdapters, value.fragments.transferStub)
    }
  }

  /**
   * Reads the form for a finished transcoding. It pairs type and createdAt with the video the
   * activity refers to.
   */
  public object AsVideoTranscodingSuccessActivity : Adapter<MyActivitySubscription.AsVideoTranscodingSuccessActivity> {
    /**
     * Index 3 is "video", which goes to Video5. The other indices follow the transfer forms'
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "type", "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.AsVideoTranscodingSuccessActivity {
      var __typename: String? = null
      var createdAt: Any? = null
      var type: ActivityType? = null
      var video: MyActivitySubscription.Video5? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // Video5 rewinds for its DisplayableVideo fragment, so obj(true) is required here.
            video = Video5.obj(true).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All four fields are required. A missing video, for instance, throws IllegalStateException.
      return MyActivitySubscription.AsVideoTranscodingSuccessActivity(
        __typename = checkNotNull(__typename),
        createdAt = checkNotNull(createdAt),
        type = checkNotNull(type),
        video = checkNotNull(video)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.AsVideoTranscodingSuccessActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("type")
      ActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("video")
      Video5.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * Video shape for successful transcodings. It reads __typename, then the DisplayableVideo
   * fragment from the same object.
   */
  public object Video5 : Adapter<MyActivitySubscription.Video5> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Video5 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The rewind lets DisplayableVideo start from the first key of the video object.
      reader.rewind()
      val fragments = MyActivitySubscription.Video5.Fragments(
        DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
      )
      return MyActivitySubscription.Video5(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Video5
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, value.fragments.displayableVideo)
    }
  }

  /**
   * Reads the form for a failed transcoding. It adds a message key to the success form's fields.
   */
  public object AsVideoTranscodingFailureActivity : Adapter<MyActivitySubscription.AsVideoTranscodingFailureActivity> {
    /**
     * Five selected keys: 0 is __typename, 1 is createdAt, 2 is message, 3 is type and 4 is video.
     * For example, key "type" gives index 3 and goes to ActivityType_ResponseAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "message", "type",
        "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.AsVideoTranscodingFailureActivity {
      var __typename: String? = null
      var createdAt: Any? = null
      var message: String? = null
      var type: ActivityType? = null
      var video: MyActivitySubscription.Video6? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // message is the only optional field in this file. NullableStringAdapter accepts a
            // JSON null, and the constructor below takes the value without checkNotNull.
            message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            // Video6 rewinds for its fragment, so it is wrapped with obj(true).
            video = Video6.obj(true).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Every field except message is required. An absent or null message gives message = null
      // rather than an exception.
      return MyActivitySubscription.AsVideoTranscodingFailureActivity(
        __typename = checkNotNull(__typename),
        createdAt = checkNotNull(createdAt),
        message = message,
        type = checkNotNull(type),
        video = checkNotNull(video)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.AsVideoTranscodingFailureActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("message")
      // A null message is still written under its key, as a JSON null, rather than the key being
      // left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("type")
      ActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("video")
      Video6.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * Video shape for failed transcodings. It reads __typename, then DisplayableVideo after a
   * rewind.
   */
  public object Video6 : Adapter<MyActivitySubscription.Video6> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Video6 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Resets to the first key of the video object for the fragment pass.
      reader.rewind()
      val fragments = MyActivitySubscription.Video6.Fragments(
        DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
      )
      return MyActivitySubscription.Video6(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Video6
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, value.fragments.displayableVideo)
    }
  }

  /**
   * Reads the giveaway-settlement form. It has the same four required keys as the other transfer
   * forms, but the transfer goes through Transfer1.
   */
  public object AsGiveawaySettlementActivity : Adapter<MyActivitySubscription.AsGiveawaySettlementActivity> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "type", "transfer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.AsGiveawaySettlementActivity {
      var __typename: String? = null
      var createdAt: Any? = null
      var type: ActivityType? = null
      var transfer: MyActivitySubscription.Transfer1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // Transfer1 rewinds for its TransferStub fragment, so it is wrapped with obj(true).
            transfer = Transfer1.obj(true).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All four fields are required, and each one missing throws IllegalStateException.
      return MyActivitySubscription.AsGiveawaySettlementActivity(
        __typename = checkNotNull(__typename),
        createdAt = checkNotNull(createdAt),
        type = checkNotNull(type),
        transfer = checkNotNull(transfer)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.AsGiveawaySettlementActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("type")
      ActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("transfer")
      Transfer1.obj(true).toJson(writer, customScalarAdapters, value.transfer)
    }
  }

  /**
   * Transfer shape for giveaway settlements. It reads __typename, then the TransferStub fragment
   * from the same object.
   */
  public object Transfer1 : Adapter<MyActivitySubscription.Transfer1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Transfer1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The rewind lets TransferStub read the transfer object from its first key.
      reader.rewind()
      val fragments = MyActivitySubscription.Transfer1.Fragments(
        TransferStubImpl_ResponseAdapter.TransferStub.fromJson(reader, customScalarAdapters)
      )
      return MyActivitySubscription.Transfer1(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Transfer1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TransferStubImpl_ResponseAdapter.TransferStub.toJson(writer, customScalarAdapters, value.fragments.transferStub)
    }
  }

  /**
   * This is the ReceivedSyroRelFromUserActivity form. Its four fields are all required, and
   * transfer uses Transfer2.
   */
  public object AsReceivedSyroRelFromUserActivity : Adapter<MyActivitySubscription.AsReceivedSyroRelFromUserActivity> {
    /**
     * Same key order as the other transfer forms: createdAt is index 1, type is 2 and transfer is
     * 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "type", "transfer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.AsReceivedSyroRelFromUserActivity {
      var __typename: String? = null
      var createdAt: Any? = null
      var type: ActivityType? = null
      var transfer: MyActivitySubscription.Transfer2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // Transfer2 calls rewind(), so it is reached through obj(true), which buffers the
            // transfer object first.
            transfer = Transfer2.obj(true).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // A missing key among the four makes checkNotNull throw IllegalStateException. That in turn
      // fails the enclosing Activity parse.
      return MyActivitySubscription.AsReceivedSyroRelFromUserActivity(
        __typename = checkNotNull(__typename),
        createdAt = checkNotNull(createdAt),
        type = checkNotNull(type),
        transfer = checkNotNull(transfer)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.AsReceivedSyroRelFromUserActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("type")
      ActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("transfer")
      Transfer2.obj(true).toJson(writer, customScalarAdapters, value.transfer)
    }
  }

  /**
   * Transfer shape reached only through the form above. It reads __typename, then TransferStub
   * after a rewind.
   */
  public object Transfer2 : Adapter<MyActivitySubscription.Transfer2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Transfer2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Resets to the first key so the fragment adapter sees the keys the first pass skipped.
      reader.rewind()
      val fragments = MyActivitySubscription.Transfer2.Fragments(
        TransferStubImpl_ResponseAdapter.TransferStub.fromJson(reader, customScalarAdapters)
      )
      return MyActivitySubscription.Transfer2(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Transfer2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TransferStubImpl_ResponseAdapter.TransferStub.toJson(writer, customScalarAdapters, value.fragments.transferStub)
    }
  }

  /**
   * The fourth transfer-bearing form. Its keys and checks match the others, and only its model
   * class and Transfer3 differ.
   */
  public object AsReceivedStripeSubscriptionFromUserActivity : Adapter<MyActivitySubscription.AsReceivedStripeSubscriptionFromUserActivity> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "type", "transfer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.AsReceivedStripeSubscriptionFromUserActivity {
      var __typename: String? = null
      var createdAt: Any? = null
      var type: ActivityType? = null
      var transfer: MyActivitySubscription.Transfer3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // Transfer3 rewinds for its fragment, so it is wrapped with obj(true).
            transfer = Transfer3.obj(true).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All four fields are required, and a missing one throws IllegalStateException.
      return MyActivitySubscription.AsReceivedStripeSubscriptionFromUserActivity(
        __typename = checkNotNull(__typename),
        createdAt = checkNotNull(createdAt),
        type = checkNotNull(type),
        transfer = checkNotNull(transfer)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.AsReceivedStripeSubscriptionFromUserActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("type")
      ActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("transfer")
      Transfer3.obj(true).toJson(writer, customScalarAdapters, value.transfer)
    }
  }

  /**
   * Transfer shape for the form above. It has the same two-pass TransferStub read as the other
   * Transfer adapters.
   */
  public object Transfer3 : Adapter<MyActivitySubscription.Transfer3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Transfer3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The rewind returns to the start of the transfer object before the fragment read.
      reader.rewind()
      val fragments = MyActivitySubscription.Transfer3.Fragments(
        TransferStubImpl_ResponseAdapter.TransferStub.fromJson(reader, customScalarAdapters)
      )
      return MyActivitySubscription.Transfer3(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Transfer3
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TransferStubImpl_ResponseAdapter.TransferStub.toJson(writer, customScalarAdapters, value.fragments.transferStub)
    }
  }

  /**
   * The fifth transfer-bearing form. Its keys and checks are the same as the others, and it is
   * bound to Transfer4.
   */
  public object AsReceivedAppStoreSubscriptionFromUserActivity : Adapter<MyActivitySubscription.AsReceivedAppStoreSubscriptionFromUserActivity> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "type", "transfer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.AsReceivedAppStoreSubscriptionFromUserActivity {
      var __typename: String? = null
      var createdAt: Any? = null
      var type: ActivityType? = null
      var transfer: MyActivitySubscription.Transfer4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // Transfer4 rewinds for its fragment, so it is wrapped with obj(true).
            transfer = Transfer4.obj(true).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All four fields are required, and any one missing throws IllegalStateException.
      return MyActivitySubscription.AsReceivedAppStoreSubscriptionFromUserActivity(
        __typename = checkNotNull(__typename),
        createdAt = checkNotNull(createdAt),
        type = checkNotNull(type),
        transfer = checkNotNull(transfer)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.AsReceivedAppStoreSubscriptionFromUserActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("type")
      ActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("transfer")
      Transfer4.obj(true).toJson(writer, customScalarAdapters, value.transfer)
    }
  }

  /**
   * Transfer shape for the last form. It reads __typename, then the TransferStub fragment from the
   * same object.
   */
  public object Transfer4 : Adapter<MyActivitySubscription.Transfer4> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitySubscription.Transfer4 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Resets to the first key of the transfer object so TransferStub can read its fields.
      reader.rewind()
      val fragments = MyActivitySubscription.Transfer4.Fragments(
        TransferStubImpl_ResponseAdapter.TransferStub.fromJson(reader, customScalarAdapters)
      )
      return MyActivitySubscription.Transfer4(
        __typename = checkNotNull(__typename),
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActivitySubscription.Transfer4
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in every fragment-bearing adapter here, the fragment's keys are written into the same
      // object after __typename, giving the flat shape that fromJson expects.
      TransferStubImpl_ResponseAdapter.TransferStub.toJson(writer, customScalarAdapters, value.fragments.transferStub)
    }
  }
}
