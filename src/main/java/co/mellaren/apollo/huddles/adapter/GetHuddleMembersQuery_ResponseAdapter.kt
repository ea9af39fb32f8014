/*
 * Converts a getHuddleMembers response between JSON and the GetHuddleMembersQuery model, with one
 * adapter object per nesting level: Data holds GetHuddleMembers, which holds PageInfo and a
 * nullable list of Edge, and each Edge holds a cursor and a nullable Node. Reading goes top-down,
 * and each parent wraps the child adapter in obj(), list() or nullable() so the child handles only
 * its own fields. PageInfo and Node read __typename, rewind, and pass the same object to a
 * fragment adapter. That rewind relies on their parents reading them with obj(true), which buffers
 * the object. Writing mirrors reading field by field.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.HuddleMember
import co.mellaren.apollo.fragment.HuddleMemberImpl_ResponseAdapter
import co.mellaren.apollo.huddles.GetHuddleMembersQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetHuddleMembersQuery_ResponseAdapter {

    object Data : Adapter<GetHuddleMembersQuery.Data> {
        /**
         * selectName returns a position in this list, so reordering it changes which when branch
         * runs.
         */
        val RESPONSE_NAMES = listOf("getHuddleMembers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHuddleMembersQuery.Data {
            var getHuddleMembers: GetHuddleMembersQuery.GetHuddleMembers? = null
            // Reads fields until selectName reports no further listed name, which falls to else
            // and ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> getHuddleMembers = GetHuddleMembers.obj()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The field is required: if the JSON lacked getHuddleMembers, the variable is still
            // null here and !! throws NullPointerException.
            return GetHuddleMembersQuery.Data(getHuddleMembers!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHuddleMembersQuery.Data) {
            writer.name("getHuddleMembers")
            // obj() supplies the surrounding begin and end object calls, so the nested adapter
            // writes only its own fields.
            GetHuddleMembers.obj()
                    .toJson(writer, customScalarAdapters, value.getHuddleMembers)
        }
    }

    object GetHuddleMembers : Adapter<GetHuddleMembersQuery.GetHuddleMembers> {
        val RESPONSE_NAMES = listOf("pageInfo", "edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHuddleMembersQuery.GetHuddleMembers {
            var pageInfo: GetHuddleMembersQuery.PageInfo? = null
            var edges: List<GetHuddleMembersQuery.Edge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole pageInfo object so that PageInfo.fromJson can
                    // rewind and read it a second time.
                    0 -> pageInfo = PageInfo.obj(true)
                            .fromJson(reader, customScalarAdapters)
                    // edges may be JSON null, giving null, or an array whose elements are each
                    // read as an Edge object.
                    1 -> edges = Edge.obj().list().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // pageInfo is required and throws at !! when absent, while edges stays null when
            // absent or null.
            return GetHuddleMembersQuery.GetHuddleMembers(pageInfo!!, edges)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHuddleMembersQuery.GetHuddleMembers) {
            writer.name("pageInfo")
            PageInfo.obj(true)
                    .toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("edges")
            Edge.obj().list().nullable()
                    .toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object PageInfo : Adapter<GetHuddleMembersQuery.PageInfo> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * The result pairs the typename with a FullPageInfo fragment parsed from the same JSON
         * object; the rewind only works because the parent reads this object with obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHuddleMembersQuery.PageInfo {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the fragment reads the same object again from its start
            reader.rewind()
            val fullPageInfo: FullPageInfo = FullPageInfoImpl_ResponseAdapter.FullPageInfo
                    .fromJson(reader, customScalarAdapters)
            // A response without __typename throws NullPointerException at !!.
            return GetHuddleMembersQuery.PageInfo(__typename!!,
                GetHuddleMembersQuery.PageInfo.Fragments(fullPageInfo))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHuddleMembersQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields into the same JSON object right after __typename,
            // with no extra name or nesting.
            FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters, value.fragments.fullPageInfo)
        }
    }

    object Edge : Adapter<GetHuddleMembersQuery.Edge> {
        val RESPONSE_NAMES = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHuddleMembersQuery.Edge {
            var cursor: String? = null
            var node: GetHuddleMembersQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // cursor may be absent or JSON null, and both leave it null.
                    0 -> cursor = NullableStringAdapter
                            .fromJson(reader, customScalarAdapters)
                    // node is buffered with obj(true) because Node.fromJson rewinds, and
                    // nullable() turns a JSON null into null.
                    1 -> node = Node.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetHuddleMembersQuery.Edge(cursor, node)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHuddleMembersQuery.Edge) {
            writer.name("cursor")
            NullableStringAdapter
                    .toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj(true).nullable()
                    .toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Uses the same two-pass read as PageInfo, with HuddleMember as the fragment parsed from the
     * rewound object.
     */
    object Node : Adapter<GetHuddleMembersQuery.Node> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHuddleMembersQuery.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the fragment reads the same object again from its start
            reader.rewind()
            val huddleMember: HuddleMember = HuddleMemberImpl_ResponseAdapter.HuddleMember
                    .fromJson(reader, customScalarAdapters)
            // __typename is required here too, so a node without it throws at !!.
            return GetHuddleMembersQuery.Node(__typename!!,
                GetHuddleMembersQuery.Node.Fragments(huddleMember))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHuddleMembersQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The HuddleMember fields are written flat into the node object after __typename.
            HuddleMemberImpl_ResponseAdapter.HuddleMember.toJson(writer, customScalarAdapters, value.fragments.huddleMember)
        }
    }
}
