/*
 * Converts a huddle member between JSON and HuddleMember. The outer adapter reads or writes five
 * fields. The Member adapter turns the nested member object into its __typename plus a UserStub
 * fragment. The member object passes through obj(true), which wraps it as a JSON object and
 * buffers it so Member can read it twice: once for __typename and once through
 * UserStubImpl_ResponseAdapter.
 */
package co.mellaren.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object HuddleMemberImpl_ResponseAdapter {
  object HuddleMember : Adapter<co.mellaren.apollo.fragment.HuddleMember> {
    /**
     * Each position in this list is what selectName returns, so its order must match the when
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isVip", "isSubscriber", "isCoCreator",
        "member")

    /**
     * Collects the fields in whatever order they arrive until selectName yields no listed index,
     * then builds the object. A required field that never appeared makes its !! throw a
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.HuddleMember {
      var id: Any? = null
      var isVip: Boolean? = null
      var isSubscriber: Boolean? = null
      var isCoCreator: Boolean? = null
      var member: co.mellaren.apollo.fragment.HuddleMember.Member? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> isVip = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isSubscriber = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isCoCreator = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> member = Member.obj(true).fromJson(reader, customScalarAdapters)
          else -> return co.mellaren.apollo.fragment.HuddleMember(
              id = id!!,
              isVip = isVip!!,
              isSubscriber = isSubscriber!!,
              isCoCreator = isCoCreator!!,
              member = member!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: co.mellaren.apollo.fragment.HuddleMember
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isVip")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVip)
      writer.name("isSubscriber")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSubscriber)
      writer.name("isCoCreator")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCoCreator)
      writer.name("member")
      // member is written as its own nested object, and obj(true) adds the braces that
      // Member.toJson leaves out.
      Member.obj(true).toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<co.mellaren.apollo.fragment.HuddleMember.Member> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, rewinds, then lets UserStub parse the whole object. __typename is
     * checked only after that parse, so a missing one throws once the fragment is already built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.HuddleMember.Member {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      val userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      val fragments = co.mellaren.apollo.fragment.HuddleMember.Member.Fragments(
          userStub = userStub)
      return co.mellaren.apollo.fragment.HuddleMember.Member(
          __typename = __typename!!,
          fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: co.mellaren.apollo.fragment.HuddleMember.Member
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // UserStub fields go into the same object right after __typename, with no nested key,
      // mirroring how fromJson reads them back from that one object.
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
          value.fragments.userStub)
    }
  }
}
