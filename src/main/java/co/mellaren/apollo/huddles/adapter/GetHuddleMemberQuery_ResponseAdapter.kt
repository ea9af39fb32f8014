/*
 * Converts the JSON response of the getHuddleMember query into GetHuddleMemberQuery.Data and back.
 * Data holds a nullable GetHuddleMember. GetHuddleMember reads __typename, rewinds the reader, and
 * passes the whole object to the HuddleMember fragment adapter, which is why Data wraps it with
 * obj(true) before calling it.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.fragment.HuddleMemberImpl_ResponseAdapter
import co.mellaren.apollo.huddles.GetHuddleMemberQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetHuddleMemberQuery_ResponseAdapter {
  object Data : Adapter<GetHuddleMemberQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getHuddleMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHuddleMemberQuery.Data {
      var _getHuddleMember: GetHuddleMemberQuery.GetHuddleMember? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without calling the member adapter; obj(true)
          // buffers a non-null object so the rewind in GetHuddleMember works.
          0 -> _getHuddleMember = GetHuddleMember.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No non-null check is made here, so a missing or null getHuddleMember gives a Data with a
      // null member.
      return GetHuddleMemberQuery.Data(
        getHuddleMember = _getHuddleMember
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHuddleMemberQuery.Data) {
      writer.name("getHuddleMember")
      GetHuddleMember.obj(true).nullable().toJson(writer, customScalarAdapters, value.getHuddleMember)
    }
  }

  object GetHuddleMember : Adapter<GetHuddleMemberQuery.GetHuddleMember> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHuddleMemberQuery.GetHuddleMember {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is required; if it never appears, the !! below throws after the fragment
          // has been read.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from its start for the fragment fields
      reader.rewind()
      val huddleMember = HuddleMemberImpl_ResponseAdapter.HuddleMember.fromJson(reader, customScalarAdapters)
      return GetHuddleMemberQuery.GetHuddleMember(
        __typename = __typename!!,
        fragments = GetHuddleMemberQuery.GetHuddleMember.Fragments(
          huddleMember = huddleMember
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHuddleMemberQuery.GetHuddleMember) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object after __typename.
      HuddleMemberImpl_ResponseAdapter.HuddleMember.toJson(writer, customScalarAdapters, value.fragments.huddleMember)
    }
  }
}
