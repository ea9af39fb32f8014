/*
 * Converts the JSON response of MyActivitiesQuery to and from its Kotlin models, with one Adapter
 * object per selection. Data hands myActivities to MyActivities, which sends page info, each edge
 * and each edge's node to their own adapters. Node picks activity adapters by __typename, and the
 * user, video, creator, transfer and huddle adapters pass their whole object on to imported
 * fragment adapters. Each fromJson matches keys against RESPONSE_NAMES through selectName and
 * builds the model once the keys run out. Adapters that rewind the reader are always wrapped with
 * obj(true), which buffers the object so it can be read twice. Each toJson writes keys back in
 * RESPONSE_NAMES order.
 */
package co.mellaren.apollo.activities.adapter

import co.mellaren.apollo.activities.MyActivitiesQuery
import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.HuddleInfoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.TransferStubImpl_ResponseAdapter
import co.mellaren.apollo.fragment.UserStubImpl_ResponseAdapter
import co.mellaren.apollo.type.ActivityType
import co.mellaren.apollo.type.adapter.ActivityType_ResponseAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The only fields in these objects are immutable RESPONSE_NAMES lists. Every value being read is
 * held in locals of fromJson, so one adapter object can serve any number of responses, one after
 * another or at the same time.
 */
object MyActivitiesQuery_ResponseAdapter {
    /**
     * Top-level adapter for the operation's data object, which carries a single myActivities key.
     */
    object Data: Adapter<MyActivitiesQuery.Data> {
        /**
         * selectName returns a key's position in this list, and the when branches in fromJson
         * switch on that position. Reordering or inserting a name therefore means renumbering the
         * matching branch, or values land in the wrong variable.
         */
        val RESPONSE_NAMES: List<String> = listOf("myActivities")

        /**
         * Never calls beginObject or endObject itself, so the caller must already be inside the
         * data object when this runs. Keys other than myActivities are skipped by selectName.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitiesQuery.Data {
            // Starts as null so that a response without the key can be caught by the !! when the
            // model is built.
            var myActivities: MyActivitiesQuery.MyActivities? = null
            // selectName returns 0 for myActivities, skips keys not in RESPONSE_NAMES, and returns
            // -1 once the object has no keys left. That -1 falls to the else branch and ends the
            // loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the braces of the nested object around
                    // MyActivities.fromJson, which itself only reads keys. No buffering is needed
                    // here because MyActivities never rewinds.
                    0 -> myActivities = MyActivities.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // myActivities!! throws NullPointerException when the key never appeared. For example,
            // a data object of {} ends the loop on the first selectName call and fails here.
            return MyActivitiesQuery.Data(
                myActivities = myActivities!!
            )
        }

        /**
         * Writes the single key into an object the caller has already opened, the counterpart of
         * fromJson's expectation about the reader.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Data,
        ) {
            writer.name("myActivities")
            // The same obj() wrapper as on read, so the nested object gets its braces here and
            // MyActivities.toJson writes only its keys.
            MyActivities.obj().toJson(writer, customScalarAdapters, value.myActivities)
        }
    }

    /**
     * Adapter for the paged activity connection. pageInfo and unseenActivitiesCount are required,
     * while edges may be missing or null.
     */
    object MyActivities: Adapter<MyActivitiesQuery.MyActivities> {
        /**
         * Position 0 is pageInfo, 1 is edges and 2 is unseenActivitiesCount, matching the when
         * branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges", "unseenActivitiesCount")

        /**
         * Accepts the three keys in whatever order the JSON gives them, because each key is routed
         * by its position in RESPONSE_NAMES rather than by its place in the object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.MyActivities {
            var pageInfo: MyActivitiesQuery.PageInfo? = null
            var edges: List<MyActivitiesQuery.Edge>? = null
            // Held as Int? only so that a missing key can be detected. The model field it feeds is
            // a non-null Int.
            var unseenActivitiesCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    // The adapters compose from the inside out. obj() reads one edge object,
                    // list() reads the JSON array of them, and nullable() lets a JSON null stand
                    // for the whole list. Entries go straight to obj() with no nullable() of their
                    // own, so only the list itself may be null.
                    1 -> edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // IntAdapter turns the JSON number into an Int. For example,
                    // {"unseenActivitiesCount":3} gives 3.
                    2 -> unseenActivitiesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // pageInfo!! and unseenActivitiesCount!! throw NullPointerException when those keys
            // are absent. edges is passed through unchecked, so it stays null when missing, and []
            // yields an empty list.
            return MyActivitiesQuery.MyActivities(
                pageInfo = pageInfo!!,
                edges = edges,
                unseenActivitiesCount = unseenActivitiesCount!!
            )
        }

        /**
         * Writes pageInfo, edges and unseenActivitiesCount in that fixed order, whatever order
         * they were read in.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.MyActivities,
        ) {
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("edges")
            // Uses the same obj().list().nullable() chain as fromJson, so a null edges value is
            // written as a JSON null rather than left out, and the output can be read back by this
            // adapter.
            Edge.obj().list().nullable().toJson(writer, customScalarAdapters,
                    value.edges)
            writer.name("unseenActivitiesCount")
            // The non-null Int goes out as a plain JSON number.
            IntAdapter.toJson(writer, customScalarAdapters, value.unseenActivitiesCount)
        }
    }

    /**
     * Adapter for cursor paging data whose three fields are all optional. Unlike its siblings it
     * uses no !!, so it never fails on a missing key.
     */
    object PageInfo: Adapter<MyActivitiesQuery.PageInfo> {
        /**
         * Positions 0 to 2 map to startCursor, endCursor and hasNextPage, in the same order as the
         * branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage")

        /**
         * A key that is absent and a key set to JSON null both leave the variable null, so the
         * model cannot tell those two cases apart.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitiesQuery.PageInfo {
            var startCursor: String? = null
            var endCursor: String? = null
            var hasNextPage: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts a JSON null, which the plain StringAdapter
                    // used elsewhere in this file does not.
                    0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // hasNextPage keeps three states: true, false or null. Code reading it has to
                    // decide for itself what null means.
                    2 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every argument is passed as read, with no required-field check. Even an empty {}
            // yields a PageInfo with three nulls.
            return MyActivitiesQuery.PageInfo(
                startCursor = startCursor,
                endCursor = endCursor,
                hasNextPage = hasNextPage
            )
        }

        /**
         * Writes all three keys every time and emits JSON null for null values, so a field that
         * was missing on read comes back as an explicit null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.PageInfo,
        ) {
            writer.name("startCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
            writer.name("endCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
            writer.name("hasNextPage")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }

    /**
     * Adapter for one connection edge, which holds only an optional node.
     */
    object Edge: Adapter<MyActivitiesQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        /**
         * Runs once per array element, called through the list() adapter in MyActivities. It reads
         * the edge's keys, while obj() in that chain supplies the braces.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Edge {
            var node: MyActivitiesQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() checks for JSON null first, so a null node never reaches the
                    // object adapter and simply yields null. Otherwise obj(true) buffers the node
                    // object, because Node.fromJson rewinds the reader many times.
                    0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // node has no !!, so an edge without a node key is accepted and produces an Edge whose
            // node is null.
            return MyActivitiesQuery.Edge(
                node = node
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Edge,
        ) {
            writer.name("node")
            // Mirrors the read chain: a null node is written as JSON null, and any other node is
            // written as an object whose fields come from Node.toJson.
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Adapter for a polymorphic activity node. It first learns the concrete type from __typename,
     * then reads the fields of every activity type whose condition matches.
     */
    object Node: Adapter<MyActivitiesQuery.Node> {
        /**
         * Only __typename is picked on the first pass. Every other key is skipped there and read
         * later by the As* adapters after a rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Relies on the buffered reader that obj(true) in Edge sets up, since the object is read
         * once here and then again for each matching type condition.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Node {
            // Stays null if the node has no __typename key, which the check below turns into an
            // error before any type test runs.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike the !! used by the other adapters, this fails with IllegalStateException
            // carrying the message "__typename was not found". After it, __typename is smart-cast
            // to String, so it can be passed to evaluate directly.
            check(__typename != null) {
                "__typename was not found"
            }
            // Each type condition is read from the start of the object again
            reader.rewind()
            // An as* field is filled only when evaluate returns true for that type name
            // and the __typename read above. Otherwise it is null and the fields of that type are
            // never read.
            val asNewFollowerActivity =
                    if (possibleTypes("NewFollowerActivity").evaluate(customScalarAdapters.variables(), __typename)) {
                // Example: for __typename "NewFollowerActivity", only this test among the sixteen
                // is true. Its adapter reads __typename, user and createdAt, and the other fifteen
                // as* values stay null.
                AsNewFollowerActivity.fromJson(reader, customScalarAdapters)
                    }
                    else null
            // The adapter called in the previous branch reads until the object has no keys left.
            // Without this rewind the next As* adapter would start at the end, find none of its
            // required keys and throw. When the previous test was false, the rewind changes
            // nothing.
            reader.rewind()
            val asCommentReplyActivity =
                    if (possibleTypes("CommentReplyActivity").evaluate(customScalarAdapters.variables(), __typename)) {
                // A CommentReplyActivity node is read together with a nested videoComment object,
                // which in turn brings its own video and creator objects.
                AsCommentReplyActivity.fromJson(reader, customScalarAdapters)
                    }
                    else null
            reader.rewind()
            val asCommentReactionActivity =
                    if (possibleTypes("CommentReactionActivity").evaluate(customScalarAdapters.variables(), __typename)) {
                AsCommentReactionActivity.fromJson(reader, customScalarAdapters)
                    }
                    else null
            reader.rewind()
            val asCommentMentionActivity =
                    if (possibleTypes("CommentMentionActivity").evaluate(customScalarAdapters.variables(), __typename)) {
                // Each test is independent of the others, and each possibleTypes call here names a
                // single type. Since the sixteen names are distinct, at most one as* value is
                // non-null for a given __typename.
                AsCommentMentionActivity.fromJson(reader, customScalarAdapters)
                    }
                    else null
            reader.rewind()
            val asVideoCommentActivity =
                    if (possibleTypes("VideoCommentActivity").evaluate(customScalarAdapters.variables(), __typename)) {
                // A VideoCommentActivity node is read with the same three keys as a comment reply
                // but into its own model types.
                AsVideoCommentActivity.fromJson(reader, customScalarAdapters)
                    }
                    else null
            reader.rewind()
            val asVideoMentionActivity =
                    if (possibleTypes("VideoMentionActivity").evaluate(customScalarAdapters.variables(), __typename)) {
                // For VideoMentionActivity and the activity types tested after it, the fields also
                // include an ActivityType value read by the enum adapter.
                AsVideoMentionActivity.fromJson(reader, customScalarAdapters)
                    }
                    else null
            reader.rewind()
            val asVideoReactionActivity =
                    if (possibleTypes("VideoReactionActivity").evaluate(customScalarAdapters.variables(), __typename)) {
                AsVideoReactionActivity.fromJson(reader, customScalarAdapters)
                    }
                    else null
            reader.rewind()
            val asReceivedDropsFromUserActivity =
                    if (possibleTypes("ReceivedDropsFromUserActivity").evaluate(customScalarAdapters.variables(), __typename)) {
                // ReceivedDropsFromUserActivity carries a transfer object, which is read through
                // the TransferStub fragment.
                AsReceivedDropsFromUserActivity.fromJson(reader, customScalarAdapters)
                    }
                    else null
            reader.rewind()
            val asVideoTranscodingSuccessActivity =
                    if (possibleTypes("VideoTranscodingSuccessActivity").evaluate(customScalarAdapters.variables(), __typename)) {
                AsVideoTranscodingSuccessActivity.fromJson(reader, customScalarAdapters)
                    }
                    else null
            reader.rewind()
            val asVideoTranscodingFailureActivity =
                    if (possibleTypes("VideoTranscodingFailureActivity").evaluate(customScalarAdapters.variables(), __typename)) {
                // A transcoding failure is the one activity here with an optional field, message.
                // Everything else it selects is required.
                AsVideoTranscodingFailureActivity.fromJson(reader, customScalarAdapters)
                    }
                    else null
            reader.rewind()
            val asGiveawaySettlementActivity =
                    if (possibleTypes("GiveawaySettlementActivity").evaluate(customScalarAdapters.variables(), __typename)) {
                AsGiveawaySettlementActivity.fromJson(reader, customScalarAdapters)
                    }
                    else null
            reader.rewind()
            val asReceivedSyroRelFromUserActivity =
                    if (possibleTypes("ReceivedSyroRelFromUserActivity").evaluate(customScalarAdapters.variables(), __typename)) {
                AsReceivedSyroRelFromUserActivity.fromJson(reader, customScalarAdapters)
                    }
                    else null
            reader.rewind()
            val asNewSubscriberActivity =
                    if (possibleTypes("NewSubscriberActivity").evaluate(customScalarAdapters.variables(), __typename)) {
                // NewSubscriberActivity reads a user through the UserStub fragment, the same way
                // NewFollowerActivity does, though with an extra type key.
                AsNewSubscriberActivity.fromJson(reader, customScalarAdapters)
                    }
                    else null
            reader.rewind()
            val asHuddleMentionActivity =
                    if (possibleTypes("HuddleMentionActivity").evaluate(customScalarAdapters.variables(), __typename)) {
                // Both huddle activities read a user and a huddle object, each handed to its own
                // fragment adapter.
                AsHuddleMentionActivity.fromJson(reader, customScalarAdapters)
                    }
                    else null
            reader.rewind()
            val asHuddleReplyActivity =
                    if (possibleTypes("HuddleReplyActivity").evaluate(customScalarAdapters.variables(), __typename)) {
                AsHuddleReplyActivity.fromJson(reader, customScalarAdapters)
                    }
                    else null
            reader.rewind()
            val asReceivedHuddleMessageDropsFromUserActivity =
                    if (possibleTypes("ReceivedHuddleMessageDropsFromUserActivity").evaluate(customScalarAdapters.variables(), __typename)) {
                // This is the last of the sixteen tests, so no rewind follows it. An unknown
                // __typename such as "FutureActivity" passes none of them, and the node is
                // returned with only __typename set rather than failing.
                AsReceivedHuddleMessageDropsFromUserActivity.fromJson(reader, customScalarAdapters)
                    }
                    else null
            // The model carries __typename plus one slot per activity type. The concrete activity
            // is found by checking which slot is non-null, and all slots are null for a type
            // outside the sixteen.
            return MyActivitiesQuery.Node(
                __typename = __typename,
                asNewFollowerActivity = asNewFollowerActivity,
                asCommentReplyActivity = asCommentReplyActivity,
                asCommentReactionActivity = asCommentReactionActivity,
                asCommentMentionActivity = asCommentMentionActivity,
                asVideoCommentActivity = asVideoCommentActivity,
                asVideoMentionActivity = asVideoMentionActivity,
                asVideoReactionActivity = asVideoReactionActivity,
                asReceivedDropsFromUserActivity = asReceivedDropsFromUserActivity,
                asVideoTranscodingSuccessActivity = asVideoTranscodingSuccessActivity,
                asVideoTranscodingFailureActivity = asVideoTranscodingFailureActivity,
                asGiveawaySettlementActivity = asGiveawaySettlementActivity,
                asReceivedSyroRelFromUserActivity = asReceivedSyroRelFromUserActivity,
                asNewSubscriberActivity = asNewSubscriberActivity,
                asHuddleMentionActivity = asHuddleMentionActivity,
                asHuddleReplyActivity = asHuddleReplyActivity,
                asReceivedHuddleMessageDropsFromUserActivity = asReceivedHuddleMessageDropsFromUserActivity
            )
        }

        /**
         * Writes __typename and then lets each non-null As* adapter add its fields into the same
         * node object. The output is therefore one flat object rather than one nested object per
         * type.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Node,
        ) {
            // __typename is written first and always, because it is the only field Node itself
            // holds.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // These null checks mirror fromJson: a slot that was null on read adds nothing. A node
            // of an unknown type therefore writes only its __typename.
            if (value.asNewFollowerActivity != null) {
                AsNewFollowerActivity.toJson(writer, customScalarAdapters,
                        value.asNewFollowerActivity)
            }
            if (value.asCommentReplyActivity != null) {
                AsCommentReplyActivity.toJson(writer, customScalarAdapters,
                        value.asCommentReplyActivity)
            }
            if (value.asCommentReactionActivity != null) {
                AsCommentReactionActivity.toJson(writer, customScalarAdapters,
                        value.asCommentReactionActivity)
            }
            if (value.asCommentMentionActivity != null) {
                AsCommentMentionActivity.toJson(writer, customScalarAdapters,
                        value.asCommentMentionActivity)
            }
            if (value.asVideoCommentActivity != null) {
                AsVideoCommentActivity.toJson(writer, customScalarAdapters,
                        value.asVideoCommentActivity)
            }
            if (value.asVideoMentionActivity != null) {
                AsVideoMentionActivity.toJson(writer, customScalarAdapters,
                        value.asVideoMentionActivity)
            }
            if (value.asVideoReactionActivity != null) {
                AsVideoReactionActivity.toJson(writer, customScalarAdapters,
                        value.asVideoReactionActivity)
            }
            if (value.asReceivedDropsFromUserActivity != null) {
                AsReceivedDropsFromUserActivity.toJson(writer, customScalarAdapters,
                        value.asReceivedDropsFromUserActivity)
            }
            if (value.asVideoTranscodingSuccessActivity != null) {
                AsVideoTranscodingSuccessActivity.toJson(writer, customScalarAdapters,
                        value.asVideoTranscodingSuccessActivity)
            }
            if (value.asVideoTranscodingFailureActivity != null) {
                AsVideoTranscodingFailureActivity.toJson(writer, customScalarAdapters,
                        value.asVideoTranscodingFailureActivity)
            }
            if (value.asGiveawaySettlementActivity != null) {
                AsGiveawaySettlementActivity.toJson(writer, customScalarAdapters,
                        value.asGiveawaySettlementActivity)
            }
            if (value.asReceivedSyroRelFromUserActivity != null) {
                AsReceivedSyroRelFromUserActivity.toJson(writer, customScalarAdapters,
                        value.asReceivedSyroRelFromUserActivity)
            }
            if (value.asNewSubscriberActivity != null) {
                AsNewSubscriberActivity.toJson(writer, customScalarAdapters,
                        value.asNewSubscriberActivity)
            }
            if (value.asHuddleMentionActivity != null) {
                AsHuddleMentionActivity.toJson(writer, customScalarAdapters,
                        value.asHuddleMentionActivity)
            }
            if (value.asHuddleReplyActivity != null) {
                AsHuddleReplyActivity.toJson(writer, customScalarAdapters,
                        value.asHuddleReplyActivity)
            }
            if (value.asReceivedHuddleMessageDropsFromUserActivity != null) {
                AsReceivedHuddleMessageDropsFromUserActivity.toJson(writer, customScalarAdapters,
                        value.asReceivedHuddleMessageDropsFromUserActivity)
            }
        }
    }

    /**
     * Reads the fields of a NewFollowerActivity from the node object that Node has just rewound.
     */
    object AsNewFollowerActivity: Adapter<MyActivitiesQuery.AsNewFollowerActivity> {
        /**
         * __typename is read again here even though Node already holds it. Positions 0 to 2 are
         * __typename, user and createdAt.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "user", "createdAt")

        /**
         * Works on the same buffered object as Node, starting at its first key, and consumes keys
         * until none are left. That is why Node rewinds before the next type test.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.AsNewFollowerActivity {
            var __typename: String? = null
            var user: MyActivitiesQuery.User? = null
            // Typed Any because AnyAdapter keeps whatever JSON value it finds, such as a string or
            // a number, with no custom scalar conversion.
            var createdAt: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // User is buffered with obj(true) because its fromJson rewinds to hand the
                    // whole user object to the UserStub fragment.
                    1 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required. For example, a node with __typename and createdAt but
            // no user throws NullPointerException at user!!.
            return MyActivitiesQuery.AsNewFollowerActivity(
                __typename = __typename!!,
                user = user!!,
                createdAt = createdAt!!
            )
        }

        /**
         * Opens no object of its own, because Node.toJson calls it inside the node object it has
         * already started.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.AsNewFollowerActivity,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("user")
            // The same obj(true) wrapper as on read writes the braces of the nested user object.
            User.obj(true).toJson(writer, customScalarAdapters, value.user)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        }
    }

    /**
     * Reads a user object made of __typename plus the fields of the UserStub fragment, using two
     * passes over one buffered object.
     */
    object User: Adapter<MyActivitiesQuery.User> {
        /**
         * Only __typename is selected directly. The fragment's own keys are skipped on this pass
         * and read after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * The loop below finds __typename. Then rewind and the helper fromJson read the same
         * object again, this time through the fragment adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.User {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind the UserStub adapter would start where the loop stopped, at the
            // end of the object, and would find none of its keys.
            reader.rewind()
            // __typename!! is evaluated before the helper call, so a user without __typename fails
            // before the fragment is read. After it, __typename is known to be a String and can be
            // passed on.
            return MyActivitiesQuery.User(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Builds the Fragments holder by reading the rewound object through
         * UserStubImpl_ResponseAdapter. The fields that fragment selects therefore live in
         * userStub rather than on User itself.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.User.Fragments = MyActivitiesQuery.User.Fragments(
            userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the fragment's fields into the one object that the caller's
         * obj(true) has opened for both.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.User,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Adds no key name and no braces of its own; every fragment field is written by the
         * UserStub adapter.
         */
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.User.Fragments,
        ) {
            UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.userStub)
        }
    }

    /**
     * Reads a CommentReplyActivity node: __typename, a required videoComment object and createdAt.
     */
    object AsCommentReplyActivity: Adapter<MyActivitiesQuery.AsCommentReplyActivity> {
        /**
         * Positions 0 to 2 are __typename, videoComment and createdAt.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "videoComment", "createdAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.AsCommentReplyActivity {
            var __typename: String? = null
            var videoComment: MyActivitiesQuery.VideoComment? = null
            var createdAt: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // VideoComment never rewinds, so it is streamed with plain obj() without
                    // buffering. Its own video and creator are buffered one level down.
                    1 -> videoComment = VideoComment.obj().fromJson(reader, customScalarAdapters)
                    2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three values are required and throw NullPointerException when their keys are
            // absent.
            return MyActivitiesQuery.AsCommentReplyActivity(
                __typename = __typename!!,
                videoComment = videoComment!!,
                createdAt = createdAt!!
            )
        }

        /**
         * Called by Node.toJson inside the node object, and writes its three keys in
         * RESPONSE_NAMES order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.AsCommentReplyActivity,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("videoComment")
            VideoComment.obj().toJson(writer, customScalarAdapters, value.videoComment)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        }
    }

    /**
     * Reads a comment with id, text, video and creator, all of them required.
     */
    object VideoComment: Adapter<MyActivitiesQuery.VideoComment> {
        /**
         * Positions 0 to 3 are id, text, video and creator.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "text", "video", "creator")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.VideoComment {
            // id goes through AnyAdapter, so it keeps whichever JSON type arrived, for example a
            // string or a number.
            var id: Any? = null
            var text: String? = null
            var video: MyActivitiesQuery.Video? = null
            var creator: MyActivitiesQuery.Creator? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    // video and creator are each wrapped in obj(true), because their adapters
                    // rewind in order to read a fragment.
                    2 -> video = Video.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> creator = Creator.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four are required. For example, a comment object without a text key throws
            // NullPointerException at text!!.
            return MyActivitiesQuery.VideoComment(
                id = id!!,
                text = text!!,
                video = video!!,
                creator = creator!!
            )
        }

        /**
         * The braces come from the obj() wrapper in the caller, so this writes only the four keys.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.VideoComment,
        ) {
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
     * Reads a video object as __typename plus the DisplayableVideo fragment, using the same
     * two-pass read as User.
     */
    object Video: Adapter<MyActivitiesQuery.Video> {
        /**
         * Only __typename is picked here, and the fragment's keys are skipped until after the
         * rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Video {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Takes the reader back to the first key, so the DisplayableVideo adapter sees every
            // key, including the ones the loop skipped.
            reader.rewind()
            return MyActivitiesQuery.Video(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Reads the fragment through DisplayableVideoImpl_ResponseAdapter into the
         * displayableVideo slot of Fragments.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Video.Fragments = MyActivitiesQuery.Video.Fragments(
            displayableVideo =
            DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the fragment's fields into the same object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Video,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Writes every field of the fragment through its own adapter, with no key name in front.
         */
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Video.Fragments,
        ) {
            DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters,
                    value.displayableVideo)
        }
    }

    /**
     * Reads the comment's creator as __typename plus the UserStub fragment. It mirrors User but
     * produces its own model type.
     */
    object Creator: Adapter<MyActivitiesQuery.Creator> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Creator {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Needed because the first loop used up the object. The UserStub adapter then reads it
            // again from the start.
            reader.rewind()
            return MyActivitiesQuery.Creator(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Fills the userStub slot from the same buffered object that the loop above scanned for
         * __typename.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Creator.Fragments = MyActivitiesQuery.Creator.Fragments(
            userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the UserStub fields into one creator object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Creator,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Creator.Fragments,
        ) {
            UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
                    value.userStub)
        }
    }

    /**
     * Reads a CommentReactionActivity node, which carries a comment, a user and createdAt.
     */
    object AsCommentReactionActivity: Adapter<MyActivitiesQuery.AsCommentReactionActivity> {
        /**
         * Four keys at positions 0 to 3, which the when branches below follow.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "videoComment", "user",
                "createdAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.AsCommentReactionActivity {
            var __typename: String? = null
            var videoComment: MyActivitiesQuery.VideoComment1? = null
            var user: MyActivitiesQuery.User1? = null
            var createdAt: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // VideoComment1 is a narrower comment selection than VideoComment, with no
                    // creator, so it has its own adapter and model.
                    1 -> videoComment = VideoComment1.obj().fromJson(reader, customScalarAdapters)
                    // User1 is buffered for the same reason as User: its adapter rewinds to read
                    // the UserStub fragment.
                    2 -> user = User1.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four fields are required; any missing key throws NullPointerException here.
            return MyActivitiesQuery.AsCommentReactionActivity(
                __typename = __typename!!,
                videoComment = videoComment!!,
                user = user!!,
                createdAt = createdAt!!
            )
        }

        /**
         * Writes the four keys inside the node object that Node.toJson has opened.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.AsCommentReactionActivity,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("videoComment")
            VideoComment1.obj().toJson(writer, customScalarAdapters, value.videoComment)
            writer.name("user")
            User1.obj(true).toJson(writer, customScalarAdapters, value.user)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        }
    }

    /**
     * Reads a comment with only id, text and video. creator is not in RESPONSE_NAMES, so a creator
     * key in the JSON is skipped.
     */
    object VideoComment1: Adapter<MyActivitiesQuery.VideoComment1> {
        /**
         * Positions 0 to 2 are id, text and video.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "text", "video")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.VideoComment1 {
            var id: Any? = null
            var text: String? = null
            var video: MyActivitiesQuery.Video1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Video1 is buffered with obj(true) so that its fragment read can rewind.
                    2 -> video = Video1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three are required and throw NullPointerException when absent.
            return MyActivitiesQuery.VideoComment1(
                id = id!!,
                text = text!!,
                video = video!!
            )
        }

        /**
         * Writes id, text and video in that order. A creator key is never written, since this
         * model has none.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.VideoComment1,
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
     * Reads a video the same two-pass way as Video, into the Video1 model.
     */
    object Video1: Adapter<MyActivitiesQuery.Video1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Video1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the object's start, so the DisplayableVideo fragment can read its keys.
            reader.rewind()
            return MyActivitiesQuery.Video1(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Fills displayableVideo from the rewound object.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Video1.Fragments = MyActivitiesQuery.Video1.Fragments(
            displayableVideo =
            DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename followed by the fragment's fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Video1,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Video1.Fragments,
        ) {
            DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters,
                    value.displayableVideo)
        }
    }

    /**
     * Same shape as User: __typename plus UserStub, read twice from one buffered object.
     */
    object User1: Adapter<MyActivitiesQuery.User1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.User1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The first loop reached the end of the user object, so the fragment read must start
            // over from its first key.
            reader.rewind()
            return MyActivitiesQuery.User1(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Fills the userStub slot of the User1 model from the rewound object.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.User1.Fragments = MyActivitiesQuery.User1.Fragments(
            userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the UserStub fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.User1,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.User1.Fragments,
        ) {
            UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
                    value.userStub)
        }
    }

    /**
     * Reads a CommentMentionActivity node: __typename, videoComment and createdAt.
     */
    object AsCommentMentionActivity: Adapter<MyActivitiesQuery.AsCommentMentionActivity> {
        /**
         * Positions 0 to 2 are __typename, videoComment and createdAt.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "videoComment", "createdAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.AsCommentMentionActivity {
            var __typename: String? = null
            var videoComment: MyActivitiesQuery.VideoComment2? = null
            var createdAt: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // VideoComment2 selects no text, so the mentioned comment is read without its
                    // text.
                    1 -> videoComment = VideoComment2.obj().fromJson(reader, customScalarAdapters)
                    2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three are required; a missing key throws NullPointerException.
            return MyActivitiesQuery.AsCommentMentionActivity(
                __typename = __typename!!,
                videoComment = videoComment!!,
                createdAt = createdAt!!
            )
        }

        /**
         * Writes the three keys inside the node object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.AsCommentMentionActivity,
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
     * Reads a comment with id, video and creator. text is not in RESPONSE_NAMES, so any text key
     * is skipped.
     */
    object VideoComment2: Adapter<MyActivitiesQuery.VideoComment2> {
        /**
         * Positions 0 to 2 are id, video and creator.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "video", "creator")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.VideoComment2 {
            var id: Any? = null
            var video: MyActivitiesQuery.Video2? = null
            var creator: MyActivitiesQuery.Creator1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // Both nested objects are buffered because their adapters rewind to read a
                    // fragment.
                    1 -> video = Video2.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> creator = Creator1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three are required and throw NullPointerException when absent.
            return MyActivitiesQuery.VideoComment2(
                id = id!!,
                video = video!!,
                creator = creator!!
            )
        }

        /**
         * Writes id, video and creator, and never a text key.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.VideoComment2,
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
     * Two-pass video read into the Video2 model: __typename first, then the DisplayableVideo
     * fragment.
     */
    object Video2: Adapter<MyActivitiesQuery.Video2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Video2 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Restarts the object so the fragment adapter can read every key again.
            reader.rewind()
            return MyActivitiesQuery.Video2(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Reads the DisplayableVideo fragment into the Video2 Fragments holder.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Video2.Fragments = MyActivitiesQuery.Video2.Fragments(
            displayableVideo =
            DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the fragment's fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Video2,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Video2.Fragments,
        ) {
            DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters,
                    value.displayableVideo)
        }
    }

    /**
     * Reads the mention comment's creator as __typename plus UserStub, in two passes.
     */
    object Creator1: Adapter<MyActivitiesQuery.Creator1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Creator1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The loop has used up the object, so it is rewound before the fragment read.
            reader.rewind()
            return MyActivitiesQuery.Creator1(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Builds Creator1.Fragments from the rewound creator object.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Creator1.Fragments = MyActivitiesQuery.Creator1.Fragments(
            userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the UserStub fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Creator1,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Creator1.Fragments,
        ) {
            UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
                    value.userStub)
        }
    }

    /**
     * Reads a VideoCommentActivity node with the same three keys as CommentReplyActivity, but with
     * its own model types.
     */
    object AsVideoCommentActivity: Adapter<MyActivitiesQuery.AsVideoCommentActivity> {
        /**
         * Positions 0 to 2 are __typename, videoComment and createdAt.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "videoComment", "createdAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.AsVideoCommentActivity {
            var __typename: String? = null
            var videoComment: MyActivitiesQuery.VideoComment3? = null
            var createdAt: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // VideoComment3 streams with plain obj(), since only its nested video and
                    // creator need buffering.
                    1 -> videoComment = VideoComment3.obj().fromJson(reader, customScalarAdapters)
                    2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three are required and throw NullPointerException when their keys are absent.
            return MyActivitiesQuery.AsVideoCommentActivity(
                __typename = __typename!!,
                videoComment = videoComment!!,
                createdAt = createdAt!!
            )
        }

        /**
         * Writes __typename, videoComment and createdAt inside the node object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.AsVideoCommentActivity,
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
     * Reads the same four keys as VideoComment (id, text, video and creator), bound to the
     * VideoComment3 model.
     */
    object VideoComment3: Adapter<MyActivitiesQuery.VideoComment3> {
        /**
         * Positions 0 to 3 are id, text, video and creator.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "text", "video", "creator")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.VideoComment3 {
            var id: Any? = null
            var text: String? = null
            var video: MyActivitiesQuery.Video3? = null
            var creator: MyActivitiesQuery.Creator2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Both objects are buffered with obj(true), because Video3 and Creator2
                    // rewind.
                    2 -> video = Video3.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> creator = Creator2.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four are required. For example, a comment object missing creator fails at
            // creator!!.
            return MyActivitiesQuery.VideoComment3(
                id = id!!,
                text = text!!,
                video = video!!,
                creator = creator!!
            )
        }

        /**
         * Writes the four keys in RESPONSE_NAMES order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.VideoComment3,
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
     * Two-pass video read into the Video3 model.
     */
    object Video3: Adapter<MyActivitiesQuery.Video3> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Video3 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds so that DisplayableVideo reads the video object from its first key.
            reader.rewind()
            return MyActivitiesQuery.Video3(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Fills the displayableVideo slot of Video3.Fragments.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Video3.Fragments = MyActivitiesQuery.Video3.Fragments(
            displayableVideo =
            DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the fragment fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Video3,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Video3.Fragments,
        ) {
            DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters,
                    value.displayableVideo)
        }
    }

    /**
     * Two-pass creator read into the Creator2 model: __typename, then UserStub.
     */
    object Creator2: Adapter<MyActivitiesQuery.Creator2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Creator2 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the creator object's start before the fragment read.
            reader.rewind()
            return MyActivitiesQuery.Creator2(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Reads the UserStub fragment into Creator2.Fragments.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Creator2.Fragments = MyActivitiesQuery.Creator2.Fragments(
            userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the UserStub fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Creator2,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Creator2.Fragments,
        ) {
            UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
                    value.userStub)
        }
    }

    /**
     * Reads a VideoMentionActivity node: __typename, createdAt, an ActivityType value and a video.
     */
    object AsVideoMentionActivity: Adapter<MyActivitiesQuery.AsVideoMentionActivity> {
        /**
         * Key order differs from the comment activities, with createdAt at position 1 here. The
         * when branches follow this list, not the order of the model's fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "type", "video")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.AsVideoMentionActivity {
            var __typename: String? = null
            var createdAt: Any? = null
            var type: ActivityType? = null
            var video: MyActivitiesQuery.Video4? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // ActivityType_ResponseAdapter turns the JSON value into the ActivityType
                    // enum.
                    2 -> type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Video4 is buffered because its adapter rewinds for the DisplayableVideo
                    // fragment.
                    3 -> video = Video4.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four are required; a missing type or video key throws NullPointerException here.
            return MyActivitiesQuery.AsVideoMentionActivity(
                __typename = __typename!!,
                createdAt = createdAt!!,
                type = type!!,
                video = video!!
            )
        }

        /**
         * Writes __typename, createdAt, type and video, with type written back through the same
         * enum adapter.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.AsVideoMentionActivity,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("type")
            ActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("video")
            Video4.obj(true).toJson(writer, customScalarAdapters, value.video)
        }
    }

    /**
     * Two-pass video read into the Video4 model.
     */
    object Video4: Adapter<MyActivitiesQuery.Video4> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Video4 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The first loop used up the object, so it is rewound for the fragment adapter.
            reader.rewind()
            return MyActivitiesQuery.Video4(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Fills displayableVideo of Video4.Fragments from the rewound object.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Video4.Fragments = MyActivitiesQuery.Video4.Fragments(
            displayableVideo =
            DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the DisplayableVideo fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Video4,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Video4.Fragments,
        ) {
            DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters,
                    value.displayableVideo)
        }
    }

    /**
     * Reads a VideoReactionActivity node: __typename, video, user and createdAt, all required.
     */
    object AsVideoReactionActivity: Adapter<MyActivitiesQuery.AsVideoReactionActivity> {
        /**
         * Positions 0 to 3 are __typename, video, user and createdAt.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "video", "user", "createdAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.AsVideoReactionActivity {
            var __typename: String? = null
            var video: MyActivitiesQuery.Video5? = null
            var user: MyActivitiesQuery.User2? = null
            var createdAt: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Both video and user are buffered, since their adapters rewind to read
                    // fragments.
                    1 -> video = Video5.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> user = User2.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each of the four values must be present, or the matching !! throws
            // NullPointerException.
            return MyActivitiesQuery.AsVideoReactionActivity(
                __typename = __typename!!,
                video = video!!,
                user = user!!,
                createdAt = createdAt!!
            )
        }

        /**
         * Writes the four keys inside the node object started by Node.toJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.AsVideoReactionActivity,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("video")
            Video5.obj(true).toJson(writer, customScalarAdapters, value.video)
            writer.name("user")
            User2.obj(true).toJson(writer, customScalarAdapters, value.user)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        }
    }

    /**
     * Two-pass video read into the Video5 model.
     */
    object Video5: Adapter<MyActivitiesQuery.Video5> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Video5 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Restarts the object so DisplayableVideo can read all of its keys.
            reader.rewind()
            return MyActivitiesQuery.Video5(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Builds Video5.Fragments through the DisplayableVideo adapter.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Video5.Fragments = MyActivitiesQuery.Video5.Fragments(
            displayableVideo =
            DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the fragment fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Video5,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Video5.Fragments,
        ) {
            DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters,
                    value.displayableVideo)
        }
    }

    /**
     * Two-pass user read into the User2 model: __typename, then UserStub.
     */
    object User2: Adapter<MyActivitiesQuery.User2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.User2 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds past the keys the loop skipped, so the fragment adapter sees them.
            reader.rewind()
            return MyActivitiesQuery.User2(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Reads the UserStub fragment into User2.Fragments.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.User2.Fragments = MyActivitiesQuery.User2.Fragments(
            userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the UserStub fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.User2,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.User2.Fragments,
        ) {
            UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
                    value.userStub)
        }
    }

    /**
     * Reads a ReceivedDropsFromUserActivity node: __typename, createdAt, type and a transfer
     * object.
     */
    object AsReceivedDropsFromUserActivity: Adapter<MyActivitiesQuery.AsReceivedDropsFromUserActivity> {
        /**
         * Positions 0 to 3 are __typename, createdAt, type and transfer.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "type",
                "transfer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.AsReceivedDropsFromUserActivity {
            var __typename: String? = null
            var createdAt: Any? = null
            var type: ActivityType? = null
            var transfer: MyActivitiesQuery.Transfer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Transfer is buffered because it rewinds to hand its object to the
                    // TransferStub fragment.
                    3 -> transfer = Transfer.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four are required and throw NullPointerException when absent.
            return MyActivitiesQuery.AsReceivedDropsFromUserActivity(
                __typename = __typename!!,
                createdAt = createdAt!!,
                type = type!!,
                transfer = transfer!!
            )
        }

        /**
         * Writes the four keys inside the node object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.AsReceivedDropsFromUserActivity,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("type")
            ActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("transfer")
            Transfer.obj(true).toJson(writer, customScalarAdapters, value.transfer)
        }
    }

    /**
     * Reads a transfer as __typename plus the TransferStub fragment, using the same two-pass
     * pattern as the user and video adapters.
     */
    object Transfer: Adapter<MyActivitiesQuery.Transfer> {
        /**
         * Only __typename is selected directly; TransferStub's keys are read after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Transfer {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind the TransferStub adapter would begin at the end of the object
            // and find nothing.
            reader.rewind()
            return MyActivitiesQuery.Transfer(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Builds Transfer.Fragments by reading the rewound object through
         * TransferStubImpl_ResponseAdapter.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Transfer.Fragments = MyActivitiesQuery.Transfer.Fragments(
            transferStub = TransferStubImpl_ResponseAdapter.TransferStub.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the TransferStub fields into one object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Transfer,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Writes the fragment's fields through its own adapter, adding no key name of its own.
         */
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Transfer.Fragments,
        ) {
            TransferStubImpl_ResponseAdapter.TransferStub.toJson(writer, customScalarAdapters,
                    value.transferStub)
        }
    }

    /**
     * Reads a VideoTranscodingSuccessActivity node: __typename, createdAt, type and video, all
     * required.
     */
    object AsVideoTranscodingSuccessActivity: Adapter<MyActivitiesQuery.AsVideoTranscodingSuccessActivity> {
        /**
         * Positions 0 to 3 are __typename, createdAt, type and video.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "type", "video")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.AsVideoTranscodingSuccessActivity {
            var __typename: String? = null
            var createdAt: Any? = null
            var type: ActivityType? = null
            var video: MyActivitiesQuery.Video6? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Video6 is buffered so that its fragment read can rewind.
                    3 -> video = Video6.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing key among the four throws NullPointerException at its !!.
            return MyActivitiesQuery.AsVideoTranscodingSuccessActivity(
                __typename = __typename!!,
                createdAt = createdAt!!,
                type = type!!,
                video = video!!
            )
        }

        /**
         * Writes the four keys in RESPONSE_NAMES order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.AsVideoTranscodingSuccessActivity,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("type")
            ActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("video")
            Video6.obj(true).toJson(writer, customScalarAdapters, value.video)
        }
    }

    /**
     * Two-pass video read into the Video6 model.
     */
    object Video6: Adapter<MyActivitiesQuery.Video6> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Video6 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the object's first key for the DisplayableVideo read.
            reader.rewind()
            return MyActivitiesQuery.Video6(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Fills displayableVideo of Video6.Fragments.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Video6.Fragments = MyActivitiesQuery.Video6.Fragments(
            displayableVideo =
            DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the fragment fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Video6,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Video6.Fragments,
        ) {
            DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters,
                    value.displayableVideo)
        }
    }

    /**
     * Reads a VideoTranscodingFailureActivity node with five keys, of which message is the only
     * optional one.
     */
    object AsVideoTranscodingFailureActivity: Adapter<MyActivitiesQuery.AsVideoTranscodingFailureActivity> {
        /**
         * Positions 0 to 4 are __typename, createdAt, message, type and video.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "message",
                "type", "video")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.AsVideoTranscodingFailureActivity {
            var __typename: String? = null
            var createdAt: Any? = null
            var message: String? = null
            var type: ActivityType? = null
            var video: MyActivitiesQuery.Video7? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null for message. Because message gets
                    // no !! below, a missing message key is accepted too.
                    2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    4 -> video = Video7.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field except message is required; for example, a failure node without video
            // throws at video!!.
            return MyActivitiesQuery.AsVideoTranscodingFailureActivity(
                __typename = __typename!!,
                createdAt = createdAt!!,
                message = message,
                type = type!!,
                video = video!!
            )
        }

        /**
         * Writes all five keys, with a null message written as an explicit JSON null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.AsVideoTranscodingFailureActivity,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("type")
            ActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("video")
            Video7.obj(true).toJson(writer, customScalarAdapters, value.video)
        }
    }

    /**
     * Two-pass video read into the Video7 model.
     */
    object Video7: Adapter<MyActivitiesQuery.Video7> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Video7 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds so the fragment adapter reads the video object from the start.
            reader.rewind()
            return MyActivitiesQuery.Video7(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Builds Video7.Fragments through the DisplayableVideo adapter.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Video7.Fragments = MyActivitiesQuery.Video7.Fragments(
            displayableVideo =
            DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the fragment fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Video7,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Video7.Fragments,
        ) {
            DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters,
                    value.displayableVideo)
        }
    }

    /**
     * Reads a GiveawaySettlementActivity node: __typename, createdAt, type and a transfer.
     */
    object AsGiveawaySettlementActivity: Adapter<MyActivitiesQuery.AsGiveawaySettlementActivity> {
        /**
         * Positions 0 to 3 are __typename, createdAt, type and transfer.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "type",
                "transfer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.AsGiveawaySettlementActivity {
            var __typename: String? = null
            var createdAt: Any? = null
            var type: ActivityType? = null
            var transfer: MyActivitiesQuery.Transfer1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Transfer1 is buffered because it rewinds for the TransferStub fragment.
                    3 -> transfer = Transfer1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four are required and throw NullPointerException when absent.
            return MyActivitiesQuery.AsGiveawaySettlementActivity(
                __typename = __typename!!,
                createdAt = createdAt!!,
                type = type!!,
                transfer = transfer!!
            )
        }

        /**
         * Writes the four keys inside the node object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.AsGiveawaySettlementActivity,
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
     * Two-pass transfer read into the Transfer1 model: __typename, then TransferStub.
     */
    object Transfer1: Adapter<MyActivitiesQuery.Transfer1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Transfer1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The loop used up the object, so it is rewound before the fragment read.
            reader.rewind()
            return MyActivitiesQuery.Transfer1(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Fills transferStub of Transfer1.Fragments from the rewound object.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Transfer1.Fragments = MyActivitiesQuery.Transfer1.Fragments(
            transferStub = TransferStubImpl_ResponseAdapter.TransferStub.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the TransferStub fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Transfer1,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Transfer1.Fragments,
        ) {
            TransferStubImpl_ResponseAdapter.TransferStub.toJson(writer, customScalarAdapters,
                    value.transferStub)
        }
    }

    /**
     * Reads a ReceivedSyroRelFromUserActivity node with the same four keys as the drops activity,
     * into its own model types.
     */
    object AsReceivedSyroRelFromUserActivity: Adapter<MyActivitiesQuery.AsReceivedSyroRelFromUserActivity> {
        /**
         * Positions 0 to 3 are __typename, createdAt, type and transfer.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "type",
                "transfer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.AsReceivedSyroRelFromUserActivity {
            var __typename: String? = null
            var createdAt: Any? = null
            var type: ActivityType? = null
            var transfer: MyActivitiesQuery.Transfer2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Transfer2 is buffered with obj(true) for its fragment rewind.
                    3 -> transfer = Transfer2.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four are required and throw NullPointerException when absent.
            return MyActivitiesQuery.AsReceivedSyroRelFromUserActivity(
                __typename = __typename!!,
                createdAt = createdAt!!,
                type = type!!,
                transfer = transfer!!
            )
        }

        /**
         * Writes the four keys in RESPONSE_NAMES order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.AsReceivedSyroRelFromUserActivity,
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
     * Two-pass transfer read into the Transfer2 model.
     */
    object Transfer2: Adapter<MyActivitiesQuery.Transfer2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Transfer2 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Restarts the transfer object so TransferStub can read all of its keys.
            reader.rewind()
            return MyActivitiesQuery.Transfer2(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Builds Transfer2.Fragments through the TransferStub adapter.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Transfer2.Fragments = MyActivitiesQuery.Transfer2.Fragments(
            transferStub = TransferStubImpl_ResponseAdapter.TransferStub.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the fragment fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Transfer2,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Transfer2.Fragments,
        ) {
            TransferStubImpl_ResponseAdapter.TransferStub.toJson(writer, customScalarAdapters,
                    value.transferStub)
        }
    }

    /**
     * Reads a NewSubscriberActivity node: __typename, createdAt, type and user.
     */
    object AsNewSubscriberActivity: Adapter<MyActivitiesQuery.AsNewSubscriberActivity> {
        /**
         * Positions 0 to 3 are __typename, createdAt, type and user.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "type", "user")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.AsNewSubscriberActivity {
            var __typename: String? = null
            var createdAt: Any? = null
            var type: ActivityType? = null
            var user: MyActivitiesQuery.User3? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // User3 is buffered because it rewinds to read the UserStub fragment.
                    3 -> user = User3.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four are required and throw NullPointerException when absent.
            return MyActivitiesQuery.AsNewSubscriberActivity(
                __typename = __typename!!,
                createdAt = createdAt!!,
                type = type!!,
                user = user!!
            )
        }

        /**
         * Writes the four keys inside the node object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.AsNewSubscriberActivity,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("type")
            ActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("user")
            User3.obj(true).toJson(writer, customScalarAdapters, value.user)
        }
    }

    /**
     * Two-pass user read into the User3 model.
     */
    object User3: Adapter<MyActivitiesQuery.User3> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.User3 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the start of the user object for the UserStub read.
            reader.rewind()
            return MyActivitiesQuery.User3(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Fills userStub of User3.Fragments.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.User3.Fragments = MyActivitiesQuery.User3.Fragments(
            userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the UserStub fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.User3,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.User3.Fragments,
        ) {
            UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
                    value.userStub)
        }
    }

    /**
     * Reads a HuddleMentionActivity node: __typename, createdAt, type, user and huddle, all
     * required.
     */
    object AsHuddleMentionActivity: Adapter<MyActivitiesQuery.AsHuddleMentionActivity> {
        /**
         * Positions 0 to 4 are __typename, createdAt, type, user and huddle.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "type", "user",
                "huddle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.AsHuddleMentionActivity {
            var __typename: String? = null
            var createdAt: Any? = null
            var type: ActivityType? = null
            var user: MyActivitiesQuery.User4? = null
            var huddle: MyActivitiesQuery.Huddle? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    3 -> user = User4.obj(true).fromJson(reader, customScalarAdapters)
                    // Huddle is buffered because it rewinds to hand its object to the HuddleInfo
                    // fragment.
                    4 -> huddle = Huddle.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each of the five must be present, or its !! throws NullPointerException.
            return MyActivitiesQuery.AsHuddleMentionActivity(
                __typename = __typename!!,
                createdAt = createdAt!!,
                type = type!!,
                user = user!!,
                huddle = huddle!!
            )
        }

        /**
         * Writes the five keys in RESPONSE_NAMES order.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.AsHuddleMentionActivity,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("type")
            ActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("user")
            User4.obj(true).toJson(writer, customScalarAdapters, value.user)
            writer.name("huddle")
            Huddle.obj(true).toJson(writer, customScalarAdapters, value.huddle)
        }
    }

    /**
     * Two-pass user read into the User4 model.
     */
    object User4: Adapter<MyActivitiesQuery.User4> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.User4 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds so the UserStub adapter reads the object from its first key.
            reader.rewind()
            return MyActivitiesQuery.User4(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Builds User4.Fragments through the UserStub adapter.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.User4.Fragments = MyActivitiesQuery.User4.Fragments(
            userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the UserStub fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.User4,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.User4.Fragments,
        ) {
            UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
                    value.userStub)
        }
    }

    /**
     * Reads a huddle as __typename plus the HuddleInfo fragment, in two passes over one buffered
     * object.
     */
    object Huddle: Adapter<MyActivitiesQuery.Huddle> {
        /**
         * Only __typename is picked; HuddleInfo's keys wait for the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Huddle {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind HuddleInfo would start at the end of the object and find none of
            // its keys.
            reader.rewind()
            return MyActivitiesQuery.Huddle(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Fills huddleInfo of Huddle.Fragments through HuddleInfoImpl_ResponseAdapter.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Huddle.Fragments = MyActivitiesQuery.Huddle.Fragments(
            huddleInfo = HuddleInfoImpl_ResponseAdapter.HuddleInfo.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the HuddleInfo fields into one object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Huddle,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Writes the fragment's fields through its own adapter, with no key name in front.
         */
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Huddle.Fragments,
        ) {
            HuddleInfoImpl_ResponseAdapter.HuddleInfo.toJson(writer, customScalarAdapters,
                    value.huddleInfo)
        }
    }

    /**
     * Reads a HuddleReplyActivity node with the same five keys as HuddleMentionActivity, into its
     * own model types.
     */
    object AsHuddleReplyActivity: Adapter<MyActivitiesQuery.AsHuddleReplyActivity> {
        /**
         * Positions 0 to 4 are __typename, createdAt, type, user and huddle.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "type", "user",
                "huddle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.AsHuddleReplyActivity {
            var __typename: String? = null
            var createdAt: Any? = null
            var type: ActivityType? = null
            var user: MyActivitiesQuery.User5? = null
            var huddle: MyActivitiesQuery.Huddle1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    3 -> user = User5.obj(true).fromJson(reader, customScalarAdapters)
                    // User5 and Huddle1 are both buffered, since both rewind to read fragments.
                    4 -> huddle = Huddle1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All five are required and throw NullPointerException when absent.
            return MyActivitiesQuery.AsHuddleReplyActivity(
                __typename = __typename!!,
                createdAt = createdAt!!,
                type = type!!,
                user = user!!,
                huddle = huddle!!
            )
        }

        /**
         * Writes the five keys inside the node object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.AsHuddleReplyActivity,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("type")
            ActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("user")
            User5.obj(true).toJson(writer, customScalarAdapters, value.user)
            writer.name("huddle")
            Huddle1.obj(true).toJson(writer, customScalarAdapters, value.huddle)
        }
    }

    /**
     * Two-pass user read into the User5 model.
     */
    object User5: Adapter<MyActivitiesQuery.User5> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.User5 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The loop has used up the object, so it is rewound for UserStub.
            reader.rewind()
            return MyActivitiesQuery.User5(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Fills userStub of User5.Fragments.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.User5.Fragments = MyActivitiesQuery.User5.Fragments(
            userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the UserStub fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.User5,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.User5.Fragments,
        ) {
            UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
                    value.userStub)
        }
    }

    /**
     * Two-pass huddle read into the Huddle1 model: __typename, then HuddleInfo.
     */
    object Huddle1: Adapter<MyActivitiesQuery.Huddle1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Huddle1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the huddle object's first key for the fragment read.
            reader.rewind()
            return MyActivitiesQuery.Huddle1(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Builds Huddle1.Fragments through the HuddleInfo adapter.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Huddle1.Fragments = MyActivitiesQuery.Huddle1.Fragments(
            huddleInfo = HuddleInfoImpl_ResponseAdapter.HuddleInfo.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the HuddleInfo fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Huddle1,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Huddle1.Fragments,
        ) {
            HuddleInfoImpl_ResponseAdapter.HuddleInfo.toJson(writer, customScalarAdapters,
                    value.huddleInfo)
        }
    }

    /**
     * Reads the widest activity selection here: six required keys, including user, huddle and
     * transfer.
     */
    object AsReceivedHuddleMessageDropsFromUserActivity: Adapter<MyActivitiesQuery.AsReceivedHuddleMessageDropsFromUserActivity> {
        /**
         * Positions 0 to 5 are __typename, createdAt, type, user, huddle and transfer.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "type", "user",
                "huddle", "transfer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.AsReceivedHuddleMessageDropsFromUserActivity {
            var __typename: String? = null
            var createdAt: Any? = null
            var type: ActivityType? = null
            var user: MyActivitiesQuery.User6? = null
            var huddle: MyActivitiesQuery.Huddle2? = null
            var transfer: MyActivitiesQuery.Transfer3? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = ActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    3 -> user = User6.obj(true).fromJson(reader, customScalarAdapters)
                    4 -> huddle = Huddle2.obj(true).fromJson(reader, customScalarAdapters)
                    // Unlike the other transfer fields, Transfer3 is read with plain obj(). Its
                    // adapter never rewinds, so no buffering is needed.
                    5 -> transfer = Transfer3.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All six are required. For example, a node whose transfer key is missing throws
            // NullPointerException at transfer!!.
            return MyActivitiesQuery.AsReceivedHuddleMessageDropsFromUserActivity(
                __typename = __typename!!,
                createdAt = createdAt!!,
                type = type!!,
                user = user!!,
                huddle = huddle!!,
                transfer = transfer!!
            )
        }

        /**
         * Writes the six keys, using the same plain obj() for transfer as on read.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.AsReceivedHuddleMessageDropsFromUserActivity,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("type")
            ActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("user")
            User6.obj(true).toJson(writer, customScalarAdapters, value.user)
            writer.name("huddle")
            Huddle2.obj(true).toJson(writer, customScalarAdapters, value.huddle)
            writer.name("transfer")
            Transfer3.obj().toJson(writer, customScalarAdapters, value.transfer)
        }
    }

    /**
     * Two-pass user read into the User6 model.
     */
    object User6: Adapter<MyActivitiesQuery.User6> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.User6 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds so the UserStub adapter sees the keys the loop skipped.
            reader.rewind()
            return MyActivitiesQuery.User6(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Fills userStub of User6.Fragments.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.User6.Fragments = MyActivitiesQuery.User6.Fragments(
            userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the UserStub fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.User6,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.User6.Fragments,
        ) {
            UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
                    value.userStub)
        }
    }

    /**
     * Two-pass huddle read into the Huddle2 model.
     */
    object Huddle2: Adapter<MyActivitiesQuery.Huddle2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Huddle2 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Restarts the huddle object for the HuddleInfo read.
            reader.rewind()
            return MyActivitiesQuery.Huddle2(
                __typename = __typename!!,
                fragments = fromJson(reader, customScalarAdapters, __typename)
            )
        }

        /**
         * Builds Huddle2.Fragments through the HuddleInfo adapter.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): MyActivitiesQuery.Huddle2.Fragments = MyActivitiesQuery.Huddle2.Fragments(
            huddleInfo = HuddleInfoImpl_ResponseAdapter.HuddleInfo.fromJson(reader, customScalarAdapters)
        )

        /**
         * Writes __typename and then the HuddleInfo fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Huddle2,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            toJson(writer, customScalarAdapters, value.fragments)
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Huddle2.Fragments,
        ) {
            HuddleInfoImpl_ResponseAdapter.HuddleInfo.toJson(writer, customScalarAdapters,
                    value.huddleInfo)
        }
    }

    /**
     * Reads a transfer selection with one required amount key and no __typename or fragment, so a
     * single pass is enough.
     */
    object Transfer3: Adapter<MyActivitiesQuery.Transfer3> {
        val RESPONSE_NAMES: List<String> = listOf("amount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MyActivitiesQuery.Transfer3 {
            // amount goes through AnyAdapter, so the model holds the raw JSON value, such as a
            // string or a number, with no conversion.
            var amount: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // amount!! throws NullPointerException when the transfer object has no amount key.
            return MyActivitiesQuery.Transfer3(
                amount = amount!!
            )
        }

        /**
         * Writes only the amount key. The braces come from the obj() wrapper in the caller.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MyActivitiesQuery.Transfer3,
        ) {
            writer.name("amount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
        }
    }
}
