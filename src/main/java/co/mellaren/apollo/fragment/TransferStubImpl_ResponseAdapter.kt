/*
 * Converts the TransferStub fragment between JSON and its Kotlin classes, with one Adapter object
 * for each class. TransferStub.fromJson first reads __typename. It then rewinds the reader once
 * for each concrete transfer type, and the As* adapter whose type condition matches parses the
 * same object again. Nested objects go to User, Reference, Creator, Subscriber and Subscriber1,
 * and most of these rewind once more and hand the whole object to the UserStub or DisplayableVideo
 * fragment adapter. In every fromJson, the position of a name in RESPONSE_NAMES is the number its
 * when branch matches. Each toJson writes its fields in a fixed order into an object its caller
 * has already opened.
 */
package co.mellaren.apollo.fragment

import co.mellaren.apollo.type.PaymentMethod
import co.mellaren.apollo.type.adapter.PaymentMethod_ResponseAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters. Each nested object holds no mutable state beyond its read-only
 * RESPONSE_NAMES list, so one instance serves every call and every thread that uses it.
 */
object TransferStubImpl_ResponseAdapter {

    /**
     * Adapter for the fragment's interface type. Its value holds __typename plus eight nullable
     * slots, one for each concrete transfer type, and a slot is filled only when its type
     * condition accepts the __typename that was read.
     */
    object TransferStub : Adapter<co.mellaren.apollo.fragment.TransferStub> {
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.TransferStub {
            // typename starts as null so the check below can tell whether the key was ever seen.
            var typename: String? = null
            // The loop keeps going while selectName returns 0, the index of "__typename" in
            // RESPONSE_NAMES, and any other return value ends it. If the key appears twice, the
            // value read last wins.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // check raises IllegalStateException when the key never appeared. It also smart-casts
            // typename to String, which the evaluate calls and the constructor below rely on.
            check(typename != null) { "__typename was not found" }
    
            // Each possible concrete type is read again from the start of the object
            reader.rewind()
            // possibleTypes(...).evaluate is true when typename is one of the listed names. For
            // example, "AppStoreTransfer" fills this slot, while "CashOutTransfer" leaves it null
            // and skips the parse altogether.
            val asAppStoreTransfer = reader.let {
                if (possibleTypes("AppStoreTransfer").evaluate(customScalarAdapters.variables(), typename)) AsAppStoreTransfer.fromJson(it, customScalarAdapters) else null
            }
    
            reader.rewind()
            // Every later slot repeats this step with its own type name. Each decision is made on
            // its own, and nothing here stops more than one slot from being filled for the same
            // object. The reader.rewind() before each slot belongs to that slot, following the rule
            // stated at the top.
            val asPlayStoreTransfer = reader.let {
                if (possibleTypes("PlayStoreTransfer").evaluate(customScalarAdapters.variables(), typename)) AsPlayStoreTransfer.fromJson(it, customScalarAdapters) else null
            }
    
            reader.rewind()
            val asUserTransfer = reader.let {
                if (possibleTypes("UserTransfer").evaluate(customScalarAdapters.variables(), typename)) AsUserTransfer.fromJson(it, customScalarAdapters) else null
            }
    
            reader.rewind()
            val asGiveawayTransfer = reader.let {
                if (possibleTypes("GiveawayTransfer").evaluate(customScalarAdapters.variables(), typename)) AsGiveawayTransfer.fromJson(it, customScalarAdapters) else null
            }
    
            reader.rewind()
            val asSubscriptionPerkTransfer = reader.let {
                if (possibleTypes("SubscriptionPerkTransfer").evaluate(customScalarAdapters.variables(), typename)) AsSubscriptionPerkTransfer.fromJson(it, customScalarAdapters) else null
            }
    
            reader.rewind()
            val asAppStoreSubscriptionTransfer = reader.let {
                if (possibleTypes("AppStoreSubscriptionTransfer").evaluate(customScalarAdapters.variables(), typename)) AsAppStoreSubscriptionTransfer.fromJson(it, customScalarAdapters) else null
            }
    
            reader.rewind()
            val asStripeSubscriptionTransfer = reader.let {
                if (possibleTypes("StripeSubscriptionTransfer").evaluate(customScalarAdapters.variables(), typename)) AsStripeSubscriptionTransfer.fromJson(it, customScalarAdapters) else null
            }
    
            reader.rewind()
            val asCashOutTransfer = reader.let {
                if (possibleTypes("CashOutTransfer").evaluate(customScalarAdapters.variables(), typename)) AsCashOutTransfer.fromJson(it, customScalarAdapters) else null
            }
    
            // A typename that matches none of the eight names, say "SomeOtherTransfer", still
            // gives a TransferStub that keeps the typename and has all eight slots null. The
            // arguments are positional, so their order must follow the TransferStub constructor.
            return co.mellaren.apollo.fragment.TransferStub(typename, asAppStoreTransfer, asPlayStoreTransfer, asUserTransfer, asGiveawayTransfer, asSubscriptionPerkTransfer, asAppStoreSubscriptionTransfer, asStripeSubscriptionTransfer, asCashOutTransfer)
        }
    
        /**
         * Writes __typename, then lets each non-null slot's adapter append its own fields. Nothing
         * here calls beginObject or endObject, so the writer must already be inside an open
         * object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: co.mellaren.apollo.fragment.TransferStub
            ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null slot writes nothing. A value whose slots are all null therefore serializes to
            // just its __typename entry.
            if (value.asAppStoreTransfer != null) {
                AsAppStoreTransfer.toJson(writer, customScalarAdapters, value.asAppStoreTransfer)
            }
            if (value.asPlayStoreTransfer != null) {
                AsPlayStoreTransfer.toJson(writer, customScalarAdapters, value.asPlayStoreTransfer)
            }
            if (value.asUserTransfer != null) {
                AsUserTransfer.toJson(writer, customScalarAdapters, value.asUserTransfer)
            }
            if (value.asGiveawayTransfer != null) {
                AsGiveawayTransfer.toJson(writer, customScalarAdapters, value.asGiveawayTransfer)
            }
            if (value.asSubscriptionPerkTransfer != null) {
                AsSubscriptionPerkTransfer.toJson(writer, customScalarAdapters, value.asSubscriptionPerkTransfer)
            }
            if (value.asAppStoreSubscriptionTransfer != null) {
                AsAppStoreSubscriptionTransfer.toJson(writer, customScalarAdapters, value.asAppStoreSubscriptionTransfer)
            }
            if (value.asStripeSubscriptionTransfer != null) {
                AsStripeSubscriptionTransfer.toJson(writer, customScalarAdapters, value.asStripeSubscriptionTransfer)
            }
            if (value.asCashOutTransfer != null) {
                AsCashOutTransfer.toJson(writer, customScalarAdapters, value.asCashOutTransfer)
            }
        }
    
        /**
         * Only __typename is selected at this level. The concrete fields are picked up by the As*
         * adapters after each rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Handles the four fields of the AppStoreTransfer case: __typename as a String, and amount,
     * createdAt and id as untyped values read through AnyAdapter.
     */
    object AsAppStoreTransfer : Adapter<co.mellaren.apollo.fragment.TransferStub.AsAppStoreTransfer> {
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.TransferStub.AsAppStoreTransfer {
            // Values are gathered into these locals while reading and turned into the result only
            // after the loop. A key repeated in the input overwrites its earlier value.
            var typename: String? = null
            var amount: Any? = null
            var createdAt: Any? = null
            var id: Any? = null
            while (true) {
                // The branch number is the index of the matched name in RESPONSE_NAMES. The else
                // branch catches any value outside 0..3 and ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each !! throws NullPointerException when its key never appeared. An object that
            // lacks id, for example, fails here instead of giving a partial value.
            return co.mellaren.apollo.fragment.TransferStub.AsAppStoreTransfer(
                __typename = typename!!,
                amount = amount!!,
                createdAt = createdAt!!,
                id = id!!
            )
        }
    
        /**
         * Fields are always written in RESPONSE_NAMES order, whatever order they were read in.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: co.mellaren.apollo.fragment.TransferStub.AsAppStoreTransfer
            ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("amount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("id")
            AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    
        /**
         * The indices here are the numbers matched in the when above, with "id" at index 3.
         * Inserting a name earlier in the list would shift every later branch.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "createdAt", "id")
    }

    /**
     * Same four-field shape and the same handling as AsAppStoreTransfer, but it builds the class
     * for the PlayStoreTransfer slot.
     */
    object AsPlayStoreTransfer : Adapter<co.mellaren.apollo.fragment.TransferStub.AsPlayStoreTransfer> {
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.TransferStub.AsPlayStoreTransfer {
            var typename: String? = null
            var amount: Any? = null
            var createdAt: Any? = null
            var id: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in AsAppStoreTransfer, any missing required key surfaces here as a
            // NullPointerException from !!.
            return co.mellaren.apollo.fragment.TransferStub.AsPlayStoreTransfer(
                __typename = typename!!,
                amount = amount!!,
                createdAt = createdAt!!,
                id = id!!
            )
        }
    
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: co.mellaren.apollo.fragment.TransferStub.AsPlayStoreTransfer
            ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("amount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("id")
            AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "createdAt", "id")
    }

    /**
     * UserTransfer case. It adds three optional fields to the shared four: user and reference as
     * nested objects, and purpose as a nullable string.
     */
    object AsUserTransfer : Adapter<co.mellaren.apollo.fragment.TransferStub.AsUserTransfer> {
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.TransferStub.AsUserTransfer {
            var typename: String? = null
            var amount: Any? = null
            var createdAt: Any? = null
            var id: Any? = null
            // user and reference stay null when their keys are absent. The result accepts that,
            // because these three are passed on without !!.
            var user: co.mellaren.apollo.fragment.TransferStub.User? = null
            var reference: co.mellaren.apollo.fragment.TransferStub.Reference? = null
            var purpose: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) opens and closes the nested JSON object around User.fromJson and
                    // buffers it, which lets User rewind and read it a second time. nullable()
                    // turns a JSON null into null instead of handing it to User.
                    4 -> user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Reference is polymorphic, so its adapter checks __typename and may rewind.
                    // It gets the same obj(true).nullable() wrapping as user.
                    5 -> reference = Reference.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null for purpose, unlike the
                    // StringAdapter used for __typename.
                    6 -> purpose = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, an input with only __typename, amount, createdAt and id gives a value
            // whose user, reference and purpose are all null.
            return co.mellaren.apollo.fragment.TransferStub.AsUserTransfer(
                __typename = typename!!,
                amount = amount!!,
                createdAt = createdAt!!,
                id = id!!,
                user = user,
                reference = reference,
                purpose = purpose
            )
        }
    
        /**
         * The optional fields are written even when null, through the same nullable adapters, so
         * their keys always appear in the output as JSON null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: co.mellaren.apollo.fragment.TransferStub.AsUserTransfer
            ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("amount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("id")
            AnyAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("user")
            User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
            writer.name("reference")
            Reference.obj(true).nullable().toJson(writer, customScalarAdapters, value.reference)
            writer.name("purpose")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.purpose)
        }
    
        /**
         * Seven names, matched by branches 0 through 6. "purpose" sits at index 6 and is the only
         * one read by NullableStringAdapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "createdAt", "id", "user", "reference", "purpose")
    }

    /**
     * Nested user object. It keeps its own __typename and passes the whole object to the UserStub
     * fragment adapter.
     */
    object User : Adapter<co.mellaren.apollo.fragment.TransferStub.User> {
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.TransferStub.User {
            var typename: String? = null
            // This first pass only collects __typename and leaves every other key for the fragment
            // adapter.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds to the start of the object so that UserStub.fromJson reads every key from
            // the beginning, instead of starting where the first pass stopped.
            reader.rewind()
            val fragments  = co.mellaren.apollo.fragment.TransferStub.User.Fragments(
                userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
            )
    
            // The fragment has already been parsed by this point, so any failure inside UserStub
            // comes first. A missing __typename then fails through !! as a NullPointerException,
            // not through a check with a message.
            return co.mellaren.apollo.fragment.TransferStub.User(
                __typename = typename!!,
                fragments = fragments
            )
        }
    
        /**
         * Writes __typename, then lets UserStub.toJson add its fields to the same object,
         * mirroring the two reads in fromJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: co.mellaren.apollo.fragment.TransferStub.User
            ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
            value.fragments.let {
                UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, it.userStub)
            }
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Polymorphic nested reference whose only typed case is Video. It reads __typename, then fills
     * asVideo only when the Video type condition holds.
     */
    object Reference : Adapter<co.mellaren.apollo.fragment.TransferStub.Reference> {
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.TransferStub.Reference {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Uses check rather than !!, so a missing __typename raises IllegalStateException. It
            // also narrows typename to String, which is why the constructor below takes it without
            // !!.
            check(typename != null) { "__typename was not found" }
    
            reader.rewind()
            // For example, typename "Video" parses the object again through AsVideo. Any other
            // typename returns a Reference with asVideo null, and the remaining keys are never
            // read.
            val asVideo = reader.let {
                if (possibleTypes("Video").evaluate(customScalarAdapters.variables(), typename)) AsVideo.fromJson(it, customScalarAdapters) else null
            }
            return co.mellaren.apollo.fragment.TransferStub.Reference(
                __typename = typename,
                asVideo = asVideo
            )
        }
    
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: co.mellaren.apollo.fragment.TransferStub.Reference
            ) {
            // When asVideo is null, only __typename is written.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.asVideo != null) {
                AsVideo.toJson(writer, customScalarAdapters, value.asVideo)
            }
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Video case of Reference. Like User, it reads __typename, rewinds, and then lets the
     * DisplayableVideo fragment adapter read the whole object.
     */
    object AsVideo : Adapter<co.mellaren.apollo.fragment.TransferStub.AsVideo> {
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.TransferStub.AsVideo {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // When reached from Reference.fromJson, this is the second rewind of the same object:
            // one happens there before AsVideo starts, and this one happens before
            // DisplayableVideo reads.
            reader.rewind()
            val fragments  = co.mellaren.apollo.fragment.TransferStub.AsVideo.Fragments(
                displayableVideo = DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
            )
    
            // When called from Reference.fromJson, the check there has already found __typename in
            // this same object, so this !! holds on that path.
            return co.mellaren.apollo.fragment.TransferStub.AsVideo(
                __typename = typename!!,
                fragments = fragments
            )
        }
    
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: co.mellaren.apollo.fragment.TransferStub.AsVideo
            ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
            // The fragment's fields are appended to the same object after __typename, matching how
            // fromJson read them from one object.
            value.fragments.let {
                DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, it.displayableVideo)
            }
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Giveaway case. It has the shared fields plus expireAt and giveawayId, and lists id before
     * amount, unlike the store adapters.
     */
    object AsGiveawayTransfer : Adapter<co.mellaren.apollo.fragment.TransferStub.AsGiveawayTransfer> {
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.TransferStub.AsGiveawayTransfer {
            var typename: String? = null
            var id: Any? = null
            var amount: Any? = null
            var createdAt: Any? = null
            var expireAt: Any? = null
            var giveawayId: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // expireAt goes through NullableAnyAdapter rather than AnyAdapter, and it is the one value below
                    // passed on without !!.
                    4 -> expireAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // giveawayId is read as an untyped value and is required by the !! below.
                    5 -> giveawayId = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: an input with __typename, id, amount, createdAt and giveawayId but no
            // expireAt builds a value with expireAt null. Dropping giveawayId instead throws at
            // giveawayId!!.
            return co.mellaren.apollo.fragment.TransferStub.AsGiveawayTransfer(
                __typename = typename!!,
                id = id!!,
                amount = amount!!,
                createdAt = createdAt!!,
                expireAt = expireAt,
                giveawayId = giveawayId!!
            )
        }
    
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: co.mellaren.apollo.fragment.TransferStub.AsGiveawayTransfer
            ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            AnyAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("amount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            // expireAt is always written, as JSON null when the value is null.
            writer.name("expireAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expireAt)
            writer.name("giveawayId")
            AnyAdapter.toJson(writer, customScalarAdapters, value.giveawayId)
        }
    
        /**
         * Here index 1 is "id", not "amount" as in AsAppStoreTransfer. Branches must be checked
         * against this list and not copied from another adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "amount", "createdAt", "expireAt", "giveawayId")
    }

    /**
     * Subscription-perk case. It has the shared fields plus a required creator object that the
     * Creator adapter parses.
     */
    object AsSubscriptionPerkTransfer : Adapter<co.mellaren.apollo.fragment.TransferStub.AsSubscriptionPerkTransfer> {
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.TransferStub.AsSubscriptionPerkTransfer {
            var typename: String? = null
            var id: Any? = null
            var amount: Any? = null
            var createdAt: Any? = null
            var creator: co.mellaren.apollo.fragment.TransferStub.Creator? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // creator is read through obj(true) alone, while AsUserTransfer wraps user in nullable() as
                    // well. This matches creator being non-null in the result.
                    4 -> creator = Creator.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // creator!! fails with NullPointerException when the creator key is absent from the
            // object.
            return co.mellaren.apollo.fragment.TransferStub.AsSubscriptionPerkTransfer(
                __typename = typename!!,
                id = id!!,
                amount = amount!!,
                createdAt = createdAt!!,
                creator = creator!!
            )
        }
    
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: co.mellaren.apollo.fragment.TransferStub.AsSubscriptionPerkTransfer
            ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            AnyAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("amount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("creator")
            // The same obj(true) wrapper is used as on read. The wrapper writes the nested
            // object's braces, and Creator.toJson writes only the fields inside them.
            Creator.obj(true).toJson(writer, customScalarAdapters, value.creator)
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "amount", "createdAt", "creator")
    }

    /**
     * Same two-pass shape as User, but it builds the Creator class.
     */
    object Creator : Adapter<co.mellaren.apollo.fragment.TransferStub.Creator> {
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.TransferStub.Creator {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Needed for the same reason as in User: UserStub must read the object from its start.
            reader.rewind()
            val fragments  = co.mellaren.apollo.fragment.TransferStub.Creator.Fragments(
                userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
            )
    
            // As in User, __typename is enforced with !! only after the fragment has been parsed.
            return co.mellaren.apollo.fragment.TransferStub.Creator(
                __typename = typename!!,
                fragments = fragments
            )
        }
    
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: co.mellaren.apollo.fragment.TransferStub.Creator
            ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
            value.fragments.let {
                UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, it.userStub)
            }
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * App store subscription case. It has the shared fields plus a required subscriber object that
     * the Subscriber adapter parses.
     */
    object AsAppStoreSubscriptionTransfer : Adapter<co.mellaren.apollo.fragment.TransferStub.AsAppStoreSubscriptionTransfer> {
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.TransferStub.AsAppStoreSubscriptionTransfer {
            var typename: String? = null
            var id: Any? = null
            var amount: Any? = null
            var createdAt: Any? = null
            var subscriber: co.mellaren.apollo.fragment.TransferStub.Subscriber? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // As with creator, there is no nullable() here, and subscriber is required by
                    // the !! below.
                    4 -> subscriber = Subscriber.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return co.mellaren.apollo.fragment.TransferStub.AsAppStoreSubscriptionTransfer(
                __typename = typename!!,
                id = id!!,
                amount = amount!!,
                createdAt = createdAt!!,
                subscriber = subscriber!!
            )
        }
    
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: co.mellaren.apollo.fragment.TransferStub.AsAppStoreSubscriptionTransfer
            ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            AnyAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("amount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("subscriber")
            Subscriber.obj(true).toJson(writer, customScalarAdapters, value.subscriber)
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "amount", "createdAt", "subscriber")
    }

    /**
     * Same two-pass delegation to UserStub as User and Creator, but it builds the Subscriber
     * class.
     */
    object Subscriber : Adapter<co.mellaren.apollo.fragment.TransferStub.Subscriber> {
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.TransferStub.Subscriber {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds so that UserStub sees the nested object from its first key.
            reader.rewind()
            val fragments  = co.mellaren.apollo.fragment.TransferStub.Subscriber.Fragments(
                userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
            )
    
            return co.mellaren.apollo.fragment.TransferStub.Subscriber(
                __typename = typename!!,
                fragments = fragments
            )
        }
    
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: co.mellaren.apollo.fragment.TransferStub.Subscriber
            ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
            value.fragments.let {
                UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, it.userStub)
            }
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Same fields as AsAppStoreSubscriptionTransfer, but subscriber is the separate Subscriber1
     * class with its own adapter. The two adapters cannot be swapped, even though they read the
     * same keys.
     */
    object AsStripeSubscriptionTransfer : Adapter<co.mellaren.apollo.fragment.TransferStub.AsStripeSubscriptionTransfer> {
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.TransferStub.AsStripeSubscriptionTransfer {
            var typename: String? = null
            var id: Any? = null
            var amount: Any? = null
            var createdAt: Any? = null
            var subscriber: co.mellaren.apollo.fragment.TransferStub.Subscriber1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // Reads through Subscriber1, not Subscriber, because the result type of this
                    // field is Subscriber1.
                    4 -> subscriber = Subscriber1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return co.mellaren.apollo.fragment.TransferStub.AsStripeSubscriptionTransfer(
                __typename = typename!!,
                id = id!!,
                amount = amount!!,
                createdAt = createdAt!!,
                subscriber = subscriber!!
            )
        }
    
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: co.mellaren.apollo.fragment.TransferStub.AsStripeSubscriptionTransfer
            ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            AnyAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("amount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("subscriber")
            Subscriber1.obj(true).toJson(writer, customScalarAdapters, value.subscriber)
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "amount", "createdAt", "subscriber")
    }

    /**
     * Same two-pass delegation to UserStub as Subscriber, but it builds the Subscriber1 class.
     */
    object Subscriber1 : Adapter<co.mellaren.apollo.fragment.TransferStub.Subscriber1> {
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.TransferStub.Subscriber1 {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds before the fragment read, as in the other UserStub holders.
            reader.rewind()
            val fragments  = co.mellaren.apollo.fragment.TransferStub.Subscriber1.Fragments(
                userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
            )
    
            return co.mellaren.apollo.fragment.TransferStub.Subscriber1(
                __typename = typename!!,
                fragments = fragments
            )
        }
    
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: co.mellaren.apollo.fragment.TransferStub.Subscriber1
            ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
            value.fragments.let {
                UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, it.userStub)
            }
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Cash-out case, with the largest set of fields. All nine are required.
     */
    object AsCashOutTransfer : Adapter<co.mellaren.apollo.fragment.TransferStub.AsCashOutTransfer> {
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.TransferStub.AsCashOutTransfer {
            var typename: String? = null
            var amount: Any? = null
            var createdAt: Any? = null
            var email: Any? = null
            // firstName and lastName are typed as String and read by StringAdapter, while email
            // and phoneNumber are untyped values read by AnyAdapter.
            var firstName: String? = null
            var id: Any? = null
            var lastName: String? = null
            var paymentMethod: PaymentMethod? = null
            var phoneNumber: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> email = AnyAdapter.fromJson(reader, customScalarAdapters)
                    4 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // paymentMethod goes through PaymentMethod_ResponseAdapter, which gives a
                    // PaymentMethod value rather than a raw string.
                    7 -> paymentMethod = PaymentMethod_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    8 -> phoneNumber = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Named arguments are evaluated in the order written. When several keys are missing,
            // the first in this order throws: with both email and lastName absent, email!! fails
            // first.
            return co.mellaren.apollo.fragment.TransferStub.AsCashOutTransfer(
                __typename = typename!!,
                amount = amount!!,
                createdAt = createdAt!!,
                email = email!!,
                firstName = firstName!!,
                id = id!!,
                lastName = lastName!!,
                paymentMethod = paymentMethod!!,
                phoneNumber = phoneNumber!!
            )
        }
    
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: co.mellaren.apollo.fragment.TransferStub.AsCashOutTransfer
            ) {
            // The write order follows RESPONSE_NAMES, so output puts email before firstName
            // regardless of input order.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("amount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("email")
            AnyAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("id")
            AnyAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            writer.name("paymentMethod")
            PaymentMethod_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
            writer.name("phoneNumber")
            AnyAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        }
    
        /**
         * Nine names for branches 0 through 8. For example, "paymentMethod" sits at index 7 and
         * matches branch 7.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "createdAt", "email", "firstName", "id", "lastName", "paymentMethod", "phoneNumber")
    }
}
