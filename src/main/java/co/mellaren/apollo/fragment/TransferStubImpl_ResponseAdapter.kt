package co.mellaren.apollo.fragment

import co.mellaren.apollo.type.PaymentMethod
import co.mellaren.apollo.type.adapter.PaymentMethod_ResponseAdapter
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Holds the read and write adapters for the TransferStub fragment and for every nested selection
 * inside it. Each nested adapter pairs a RESPONSE_NAMES list with numbered branches in fromJson.
 * Branch n fills the field named at position n of that list, so the list and the branches must
 * always change together.
 */
object TransferStubImpl_ResponseAdapter {

    /**
     * Adapter for the top-level fragment. It keeps __typename plus one slot per concrete transfer
     * type. Only slots whose type condition matches get filled; every other slot stays null.
     */
    object TransferStub : a<co.mellaren.apollo.fragment.TransferStub> {
        
        override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.TransferStub {
            var typename: String? = null
            // The loop continues only while the result is 0, which is the position of __typename,
            // the sole entry in RESPONSE_NAMES. Any other result ends the scan, so nothing but
            // __typename is taken at this stage. If __typename is matched more than once, the last
            // value read wins.
            while (reader.H0(RESPONSE_NAMES) == 0) {
                typename = b.a.fromJson(reader, customScalarAdapters)
            }
            // No branch can be chosen without __typename. A response lacking it therefore fails
            // here with IllegalStateException, instead of producing a TransferStub with every slot
            // null.
            check(typename != null) { "__typename was not found" }
    
            // Each possible concrete type is read again from the start of the object
            reader.I0()
            // shouldRead decides from the recorded typename and the condition for
            // "AppStoreTransfer". When it returns false, the slot is null and
            // AsAppStoreTransfer.fromJson is never called, so none of that type's required fields
            // are demanded.
            val asAppStoreTransfer = reader.let {
                if (KeyModule.shouldRead(KeyModule.typeCondition("AppStoreTransfer"), customScalarAdapters.e(), typename)) AsAppStoreTransfer.fromJson(it, customScalarAdapters) else null
            }
    
            reader.I0()
            // Every later slot repeats this step with its own type name. Each decision is made on
            // its own, and nothing here stops more than one slot from being filled for the same
            // object. The reader.I0() before each slot belongs to that slot, following the rule
            // stated at the top.
            val asPlayStoreTransfer = reader.let {
                if (KeyModule.shouldRead(KeyModule.typeCondition("PlayStoreTransfer"), customScalarAdapters.e(), typename)) AsPlayStoreTransfer.fromJson(it, customScalarAdapters) else null
            }
    
            reader.I0()
            val asUserTransfer = reader.let {
                if (KeyModule.shouldRead(KeyModule.typeCondition("UserTransfer"), customScalarAdapters.e(), typename)) AsUserTransfer.fromJson(it, customScalarAdapters) else null
            }
    
            reader.I0()
            val asGiveawayTransfer = reader.let {
                if (KeyModule.shouldRead(KeyModule.typeCondition("GiveawayTransfer"), customScalarAdapters.e(), typename)) AsGiveawayTransfer.fromJson(it, customScalarAdapters) else null
            }
    
            reader.I0()
            val asSubscriptionPerkTransfer = reader.let {
                if (KeyModule.shouldRead(KeyModule.typeCondition("SubscriptionPerkTransfer"), customScalarAdapters.e(), typename)) AsSubscriptionPerkTransfer.fromJson(it, customScalarAdapters) else null
            }
    
            reader.I0()
            val asAppStoreSubscriptionTransfer = reader.let {
                if (KeyModule.shouldRead(KeyModule.typeCondition("AppStoreSubscriptionTransfer"), customScalarAdapters.e(), typename)) AsAppStoreSubscriptionTransfer.fromJson(it, customScalarAdapters) else null
            }
    
            reader.I0()
            val asStripeSubscriptionTransfer = reader.let {
                if (KeyModule.shouldRead(KeyModule.typeCondition("StripeSubscriptionTransfer"), customScalarAdapters.e(), typename)) AsStripeSubscriptionTransfer.fromJson(it, customScalarAdapters) else null
            }
    
            reader.I0()
            val asCashOutTransfer = reader.let {
                if (KeyModule.shouldRead(KeyModule.typeCondition("CashOutTransfer"), customScalarAdapters.e(), typename)) AsCashOutTransfer.fromJson(it, customScalarAdapters) else null
            }
    
            // Arguments are passed by position here, unlike the nested adapters, which name them.
            // A new type slot must be inserted at the matching position of the TransferStub
            // constructor, or values land in the wrong fields.
            return co.mellaren.apollo.fragment.TransferStub(typename, asAppStoreTransfer, asPlayStoreTransfer, asUserTransfer, asGiveawayTransfer, asSubscriptionPerkTransfer, asAppStoreSubscriptionTransfer, asStripeSubscriptionTransfer, asCashOutTransfer)
        }
    
        /**
         * Writes __typename first, then the output of each non-null slot in declaration order.
         * Null slots write nothing at all.
         */
        override fun toJson(
            writer: e,
            customScalarAdapters: u,
            value: co.mellaren.apollo.fragment.TransferStub
            ) {
            writer.V0("__typename")
            b.a.toJson(writer, customScalarAdapters, value.__typename)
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
         * Only __typename is listed because the fields of each concrete type are read by that
         * type's own adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * amount, createdAt and id are held as Any, so callers must cast them themselves.
     */
    object AsAppStoreTransfer : a<co.mellaren.apollo.fragment.TransferStub.AsAppStoreTransfer> {
        
        override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.TransferStub.AsAppStoreTransfer {
            var typename: String? = null
            var amount: Any? = null
            var createdAt: Any? = null
            var id: Any? = null
            // Any result other than 0 to 3 ends the loop. Names are accepted in whatever order
            // they arrive.
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> typename = b.a.fromJson(reader, customScalarAdapters)
                    1 -> amount = b.g.fromJson(reader, customScalarAdapters)
                    2 -> createdAt = b.g.fromJson(reader, customScalarAdapters)
                    3 -> id = b.g.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four fields are required. If a name is absent from the response, its variable
            // stays null and the matching !! throws NullPointerException.
            return co.mellaren.apollo.fragment.TransferStub.AsAppStoreTransfer(
                __typename = typename!!,
                amount = amount!!,
                createdAt = createdAt!!,
                id = id!!
            )
        }
    
        override fun toJson(
            writer: e,
            customScalarAdapters: u,
            value: co.mellaren.apollo.fragment.TransferStub.AsAppStoreTransfer
            ) {
            // Every required field is written, so the output carries each name that fromJson
            // demands through !!.
            writer.V0("__typename")
            b.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.V0("amount")
            b.g.toJson(writer, customScalarAdapters, value.amount)
            writer.V0("createdAt")
            b.g.toJson(writer, customScalarAdapters, value.createdAt)
            writer.V0("id")
            b.g.toJson(writer, customScalarAdapters, value.id)
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "createdAt", "id")
    }

    /**
     * Reads and writes exactly like AsAppStoreTransfer, apart from the result type; both have the
     * same four required fields.
     */
    object AsPlayStoreTransfer : a<co.mellaren.apollo.fragment.TransferStub.AsPlayStoreTransfer> {
        
        override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.TransferStub.AsPlayStoreTransfer {
            var typename: String? = null
            var amount: Any? = null
            var createdAt: Any? = null
            var id: Any? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> typename = b.a.fromJson(reader, customScalarAdapters)
                    1 -> amount = b.g.fromJson(reader, customScalarAdapters)
                    2 -> createdAt = b.g.fromJson(reader, customScalarAdapters)
                    3 -> id = b.g.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return co.mellaren.apollo.fragment.TransferStub.AsPlayStoreTransfer(
                __typename = typename!!,
                amount = amount!!,
                createdAt = createdAt!!,
                id = id!!
            )
        }
    
        override fun toJson(
            writer: e,
            customScalarAdapters: u,
            value: co.mellaren.apollo.fragment.TransferStub.AsPlayStoreTransfer
            ) {
            writer.V0("__typename")
            b.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.V0("amount")
            b.g.toJson(writer, customScalarAdapters, value.amount)
            writer.V0("createdAt")
            b.g.toJson(writer, customScalarAdapters, value.createdAt)
            writer.V0("id")
            b.g.toJson(writer, customScalarAdapters, value.id)
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "createdAt", "id")
    }

    /**
     * The first four fields are required as in AsAppStoreTransfer. user, reference and purpose are
     * optional and stay null when their names are absent.
     */
    object AsUserTransfer : a<co.mellaren.apollo.fragment.TransferStub.AsUserTransfer> {
        
        override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.TransferStub.AsUserTransfer {
            var typename: String? = null
            var amount: Any? = null
            var createdAt: Any? = null
            var id: Any? = null
            var user: co.mellaren.apollo.fragment.TransferStub.User? = null
            var reference: co.mellaren.apollo.fragment.TransferStub.Reference? = null
            var purpose: String? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> typename = b.a.fromJson(reader, customScalarAdapters)
                    1 -> amount = b.g.fromJson(reader, customScalarAdapters)
                    2 -> createdAt = b.g.fromJson(reader, customScalarAdapters)
                    3 -> id = b.g.fromJson(reader, customScalarAdapters)
                    // user and reference are handed to the User and Reference adapters declared
                    // below, which do their own typename and fragment reading.
                    4 -> user = b.b(b.c(User, true)).fromJson(reader, customScalarAdapters)
                    5 -> reference = b.b(b.c(Reference, true)).fromJson(reader, customScalarAdapters)
                    6 -> purpose = b.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // user, reference and purpose are passed without !!, so their absence never fails this
            // read.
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
    
        override fun toJson(
            writer: e,
            customScalarAdapters: u,
            value: co.mellaren.apollo.fragment.TransferStub.AsUserTransfer
            ) {
            writer.V0("__typename")
            b.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.V0("amount")
            b.g.toJson(writer, customScalarAdapters, value.amount)
            writer.V0("createdAt")
            b.g.toJson(writer, customScalarAdapters, value.createdAt)
            writer.V0("id")
            b.g.toJson(writer, customScalarAdapters, value.id)
            // The key for user is written whether or not value.user is null. The same holds for
            // reference and purpose below.
            writer.V0("user")
            b.b(b.c(User, true)).toJson(writer, customScalarAdapters, value.user)
            writer.V0("reference")
            b.b(b.c(Reference, true)).toJson(writer, customScalarAdapters, value.reference)
            writer.V0("purpose")
            b.i.toJson(writer, customScalarAdapters, value.purpose)
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "createdAt", "id", "user", "reference", "purpose")
    }

    /**
     * Matches only __typename by name. The rest of the object is supplied by the UserStub
     * fragment, so its fields are not listed in RESPONSE_NAMES.
     */
    object User : a<co.mellaren.apollo.fragment.TransferStub.User> {
        
        override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.TransferStub.User {
            var typename: String? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> typename = b.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // After the typename pass, the same object is read again in full by the UserStub
            // adapter, as explained at the top of TransferStub.fromJson.
            reader.I0()
            val fragments  = co.mellaren.apollo.fragment.TransferStub.User.Fragments(
                userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
            )
    
            // typename!! throws NullPointerException when __typename is absent, even though the
            // UserStub read has already succeeded by then.
            return co.mellaren.apollo.fragment.TransferStub.User(
                __typename = typename!!,
                fragments = fragments
            )
        }
    
        override fun toJson(
            writer: e,
            customScalarAdapters: u,
            value: co.mellaren.apollo.fragment.TransferStub.User
            ) {
            writer.V0("__typename")
            b.a.toJson(writer, customScalarAdapters, value.__typename)
    
            // The UserStub output goes into the same object after __typename. The written form is
            // therefore the typename followed by the fragment's fields, with no nested key.
            value.fragments.let {
                UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, it.userStub)
            }
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Recognises only Video. For any other typename, the result keeps __typename and leaves
     * asVideo null.
     */
    object Reference : a<co.mellaren.apollo.fragment.TransferStub.Reference> {
        
        override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.TransferStub.Reference {
            var typename: String? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> typename = b.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike User, a missing __typename here throws IllegalStateException with the message
            // below, not NullPointerException.
            check(typename != null) { "__typename was not found" }
    
            // The typename pass has already consumed part of the object, so the Video branch
            // starts over before reading.
            reader.I0()
            val asVideo = reader.let {
                if (KeyModule.shouldRead(KeyModule.typeCondition("Video"), customScalarAdapters.e(), typename)) AsVideo.fromJson(it, customScalarAdapters) else null
            }
            return co.mellaren.apollo.fragment.TransferStub.Reference(
                __typename = typename,
                asVideo = asVideo
            )
        }
    
        override fun toJson(
            writer: e,
            customScalarAdapters: u,
            value: co.mellaren.apollo.fragment.TransferStub.Reference
            ) {
            writer.V0("__typename")
            b.a.toJson(writer, customScalarAdapters, value.__typename)
            if (value.asVideo != null) {
                AsVideo.toJson(writer, customScalarAdapters, value.asVideo)
            }
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Same shape as User, but the rest of the object is read by the DisplayableVideo adapter
     * instead of UserStub.
     */
    object AsVideo : a<co.mellaren.apollo.fragment.TransferStub.AsVideo> {
        
        override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.TransferStub.AsVideo {
            var typename: String? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> typename = b.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.I0()
            val fragments  = co.mellaren.apollo.fragment.TransferStub.AsVideo.Fragments(
                displayableVideo = DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(reader, customScalarAdapters)
            )
    
            return co.mellaren.apollo.fragment.TransferStub.AsVideo(
                __typename = typename!!,
                fragments = fragments
            )
        }
    
        override fun toJson(
            writer: e,
            customScalarAdapters: u,
            value: co.mellaren.apollo.fragment.TransferStub.AsVideo
            ) {
            writer.V0("__typename")
            b.a.toJson(writer, customScalarAdapters, value.__typename)
    
            value.fragments.let {
                DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, it.displayableVideo)
            }
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * expireAt is the only optional field. id, amount, createdAt and giveawayId all throw at !!
     * when absent.
     */
    object AsGiveawayTransfer : a<co.mellaren.apollo.fragment.TransferStub.AsGiveawayTransfer> {
        
        override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.TransferStub.AsGiveawayTransfer {
            var typename: String? = null
            var id: Any? = null
            var amount: Any? = null
            var createdAt: Any? = null
            var expireAt: Any? = null
            var giveawayId: Any? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> typename = b.a.fromJson(reader, customScalarAdapters)
                    1 -> id = b.g.fromJson(reader, customScalarAdapters)
                    2 -> amount = b.g.fromJson(reader, customScalarAdapters)
                    3 -> createdAt = b.g.fromJson(reader, customScalarAdapters)
                    // expireAt goes through b.l rather than b.g, and it is the one value below
                    // passed on without !!.
                    4 -> expireAt = b.l.fromJson(reader, customScalarAdapters)
                    5 -> giveawayId = b.g.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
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
            writer: e,
            customScalarAdapters: u,
            value: co.mellaren.apollo.fragment.TransferStub.AsGiveawayTransfer
            ) {
            writer.V0("__typename")
            b.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.V0("id")
            b.g.toJson(writer, customScalarAdapters, value.id)
            writer.V0("amount")
            b.g.toJson(writer, customScalarAdapters, value.amount)
            writer.V0("createdAt")
            b.g.toJson(writer, customScalarAdapters, value.createdAt)
            writer.V0("expireAt")
            b.l.toJson(writer, customScalarAdapters, value.expireAt)
            writer.V0("giveawayId")
            b.g.toJson(writer, customScalarAdapters, value.giveawayId)
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "amount", "createdAt", "expireAt", "giveawayId")
    }

    /**
     * creator is required here. Unlike the user field of AsUserTransfer, a missing creator throws
     * NullPointerException at creator!!.
     */
    object AsSubscriptionPerkTransfer : a<co.mellaren.apollo.fragment.TransferStub.AsSubscriptionPerkTransfer> {
        
        override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.TransferStub.AsSubscriptionPerkTransfer {
            var typename: String? = null
            var id: Any? = null
            var amount: Any? = null
            var createdAt: Any? = null
            var creator: co.mellaren.apollo.fragment.TransferStub.Creator? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> typename = b.a.fromJson(reader, customScalarAdapters)
                    1 -> id = b.g.fromJson(reader, customScalarAdapters)
                    2 -> amount = b.g.fromJson(reader, customScalarAdapters)
                    3 -> createdAt = b.g.fromJson(reader, customScalarAdapters)
                    // creator is read through b.c alone, while AsUserTransfer wraps user in b.b as
                    // well. This matches creator being non-null in the result.
                    4 -> creator = b.c(Creator, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return co.mellaren.apollo.fragment.TransferStub.AsSubscriptionPerkTransfer(
                __typename = typename!!,
                id = id!!,
                amount = amount!!,
                createdAt = createdAt!!,
                creator = creator!!
            )
        }
    
        override fun toJson(
            writer: e,
            customScalarAdapters: u,
            value: co.mellaren.apollo.fragment.TransferStub.AsSubscriptionPerkTransfer
            ) {
            writer.V0("__typename")
            b.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.V0("id")
            b.g.toJson(writer, customScalarAdapters, value.id)
            writer.V0("amount")
            b.g.toJson(writer, customScalarAdapters, value.amount)
            writer.V0("createdAt")
            b.g.toJson(writer, customScalarAdapters, value.createdAt)
            writer.V0("creator")
            b.c(Creator, true).toJson(writer, customScalarAdapters, value.creator)
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "amount", "createdAt", "creator")
    }

    /**
     * Same shape as User: __typename by name, then the whole object read again as UserStub.
     */
    object Creator : a<co.mellaren.apollo.fragment.TransferStub.Creator> {
        
        override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.TransferStub.Creator {
            var typename: String? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> typename = b.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.I0()
            val fragments  = co.mellaren.apollo.fragment.TransferStub.Creator.Fragments(
                userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
            )
    
            return co.mellaren.apollo.fragment.TransferStub.Creator(
                __typename = typename!!,
                fragments = fragments
            )
        }
    
        override fun toJson(
            writer: e,
            customScalarAdapters: u,
            value: co.mellaren.apollo.fragment.TransferStub.Creator
            ) {
            writer.V0("__typename")
            b.a.toJson(writer, customScalarAdapters, value.__typename)
    
            value.fragments.let {
                UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, it.userStub)
            }
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * subscriber is required, and its type is Subscriber. AsStripeSubscriptionTransfer uses
     * Subscriber1 instead, so the two values are not interchangeable even though both adapters
     * read the same fields.
     */
    object AsAppStoreSubscriptionTransfer : a<co.mellaren.apollo.fragment.TransferStub.AsAppStoreSubscriptionTransfer> {
        
        override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.TransferStub.AsAppStoreSubscriptionTransfer {
            var typename: String? = null
            var id: Any? = null
            var amount: Any? = null
            var createdAt: Any? = null
            var subscriber: co.mellaren.apollo.fragment.TransferStub.Subscriber? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> typename = b.a.fromJson(reader, customScalarAdapters)
                    1 -> id = b.g.fromJson(reader, customScalarAdapters)
                    2 -> amount = b.g.fromJson(reader, customScalarAdapters)
                    3 -> createdAt = b.g.fromJson(reader, customScalarAdapters)
                    4 -> subscriber = b.c(Subscriber, true).fromJson(reader, customScalarAdapters)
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
            writer: e,
            customScalarAdapters: u,
            value: co.mellaren.apollo.fragment.TransferStub.AsAppStoreSubscriptionTransfer
            ) {
            writer.V0("__typename")
            b.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.V0("id")
            b.g.toJson(writer, customScalarAdapters, value.id)
            writer.V0("amount")
            b.g.toJson(writer, customScalarAdapters, value.amount)
            writer.V0("createdAt")
            b.g.toJson(writer, customScalarAdapters, value.createdAt)
            writer.V0("subscriber")
            b.c(Subscriber, true).toJson(writer, customScalarAdapters, value.subscriber)
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "amount", "createdAt", "subscriber")
    }

    /**
     * Reads exactly like User and Creator but produces its own type. Changes to the UserStub
     * reading need to be made in each of these adapters.
     */
    object Subscriber : a<co.mellaren.apollo.fragment.TransferStub.Subscriber> {
        
        override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.TransferStub.Subscriber {
            var typename: String? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> typename = b.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.I0()
            val fragments  = co.mellaren.apollo.fragment.TransferStub.Subscriber.Fragments(
                userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
            )
    
            return co.mellaren.apollo.fragment.TransferStub.Subscriber(
                __typename = typename!!,
                fragments = fragments
            )
        }
    
        override fun toJson(
            writer: e,
            customScalarAdapters: u,
            value: co.mellaren.apollo.fragment.TransferStub.Subscriber
            ) {
            writer.V0("__typename")
            b.a.toJson(writer, customScalarAdapters, value.__typename)
    
            value.fragments.let {
                UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, it.userStub)
            }
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Same required fields as AsAppStoreSubscriptionTransfer, but subscriber is read through
     * Subscriber1.
     */
    object AsStripeSubscriptionTransfer : a<co.mellaren.apollo.fragment.TransferStub.AsStripeSubscriptionTransfer> {
        
        override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.TransferStub.AsStripeSubscriptionTransfer {
            var typename: String? = null
            var id: Any? = null
            var amount: Any? = null
            var createdAt: Any? = null
            var subscriber: co.mellaren.apollo.fragment.TransferStub.Subscriber1? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> typename = b.a.fromJson(reader, customScalarAdapters)
                    1 -> id = b.g.fromJson(reader, customScalarAdapters)
                    2 -> amount = b.g.fromJson(reader, customScalarAdapters)
                    3 -> createdAt = b.g.fromJson(reader, customScalarAdapters)
                    4 -> subscriber = b.c(Subscriber1, true).fromJson(reader, customScalarAdapters)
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
            writer: e,
            customScalarAdapters: u,
            value: co.mellaren.apollo.fragment.TransferStub.AsStripeSubscriptionTransfer
            ) {
            writer.V0("__typename")
            b.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.V0("id")
            b.g.toJson(writer, customScalarAdapters, value.id)
            writer.V0("amount")
            b.g.toJson(writer, customScalarAdapters, value.amount)
            writer.V0("createdAt")
            b.g.toJson(writer, customScalarAdapters, value.createdAt)
            writer.V0("subscriber")
            b.c(Subscriber1, true).toJson(writer, customScalarAdapters, value.subscriber)
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "amount", "createdAt", "subscriber")
    }

    /**
     * Identical in steps to Subscriber; only the result type differs.
     */
    object Subscriber1 : a<co.mellaren.apollo.fragment.TransferStub.Subscriber1> {
        
        override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.TransferStub.Subscriber1 {
            var typename: String? = null
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> typename = b.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.I0()
            val fragments  = co.mellaren.apollo.fragment.TransferStub.Subscriber1.Fragments(
                userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
            )
    
            return co.mellaren.apollo.fragment.TransferStub.Subscriber1(
                __typename = typename!!,
                fragments = fragments
            )
        }
    
        override fun toJson(
            writer: e,
            customScalarAdapters: u,
            value: co.mellaren.apollo.fragment.TransferStub.Subscriber1
            ) {
            writer.V0("__typename")
            b.a.toJson(writer, customScalarAdapters, value.__typename)
    
            value.fragments.let {
                UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, it.userStub)
            }
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * All nine fields are required. firstName and lastName are typed String. email and
     * phoneNumber, like amount, createdAt and id, are held as Any.
     */
    object AsCashOutTransfer : a<co.mellaren.apollo.fragment.TransferStub.AsCashOutTransfer> {
        
        override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.TransferStub.AsCashOutTransfer {
            var typename: String? = null
            var amount: Any? = null
            var createdAt: Any? = null
            var email: Any? = null
            var firstName: String? = null
            var id: Any? = null
            var lastName: String? = null
            var paymentMethod: PaymentMethod? = null
            var phoneNumber: Any? = null
            // Branch numbers 0 to 8 follow the alphabetical order of RESPONSE_NAMES below, not the
            // order of the variables above, so both must be kept in step when a field is added.
            while (true) {
                when (reader.H0(RESPONSE_NAMES)) {
                    0 -> typename = b.a.fromJson(reader, customScalarAdapters)
                    1 -> amount = b.g.fromJson(reader, customScalarAdapters)
                    2 -> createdAt = b.g.fromJson(reader, customScalarAdapters)
                    3 -> email = b.g.fromJson(reader, customScalarAdapters)
                    4 -> firstName = b.a.fromJson(reader, customScalarAdapters)
                    5 -> id = b.g.fromJson(reader, customScalarAdapters)
                    6 -> lastName = b.a.fromJson(reader, customScalarAdapters)
                    // paymentMethod goes through the shared PaymentMethod_ResponseAdapter, so what
                    // values it accepts is decided there, not here.
                    7 -> paymentMethod = PaymentMethod_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    8 -> phoneNumber = b.g.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Any field missing from the response throws NullPointerException at its !!. Nothing
            // in this adapter gives a partial AsCashOutTransfer.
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
            writer: e,
            customScalarAdapters: u,
            value: co.mellaren.apollo.fragment.TransferStub.AsCashOutTransfer
            ) {
            // Keys are written in the same order as RESPONSE_NAMES, and every one is written
            // because none of the fields can be null.
            writer.V0("__typename")
            b.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.V0("amount")
            b.g.toJson(writer, customScalarAdapters, value.amount)
            writer.V0("createdAt")
            b.g.toJson(writer, customScalarAdapters, value.createdAt)
            writer.V0("email")
            b.g.toJson(writer, customScalarAdapters, value.email)
            writer.V0("firstName")
            b.a.toJson(writer, customScalarAdapters, value.firstName)
            writer.V0("id")
            b.g.toJson(writer, customScalarAdapters, value.id)
            writer.V0("lastName")
            b.a.toJson(writer, customScalarAdapters, value.lastName)
            writer.V0("paymentMethod")
            // The enum is written through the same adapter that read it, so reading and writing
            // stay symmetric.
            PaymentMethod_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
            writer.V0("phoneNumber")
            b.g.toJson(writer, customScalarAdapters, value.phoneNumber)
        }
    
        val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "createdAt", "email", "firstName", "id", "lastName", "paymentMethod", "phoneNumber")
    }
}
