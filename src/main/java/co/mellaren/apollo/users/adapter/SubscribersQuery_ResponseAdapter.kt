/*
 * Converts the subscribers query's JSON response to and from SubscribersQuery model objects. Data
 * reads the required mySubscribers object through MySubscribers, which reads a required pageInfo
 * and an optional list of edges, and each Edge carries an optional cursor and an optional node.
 * PageInfo and Node pick out __typename, then rewind and pass the same object to a fragment
 * adapter. They therefore rely on being called through obj(true), which buffers the object so it
 * can be read twice. Writing follows the same path with a fixed key order.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.fragment.FullPageInfoImpl_ResponseAdapter
import co.mellaren.apollo.fragment.UserStubImpl_ResponseAdapter
import co.mellaren.apollo.users.SubscribersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SubscribersQuery_ResponseAdapter {

  object Data : Adapter<SubscribersQuery.Data> {
    /**
     * Keys this adapter matches; selectName returns a key's position in this list, and the when
     * branches use that number, so the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("mySubscribers")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribersQuery.Data {
      var _mySubscribers:SubscribersQuery.MySubscribers?=null
      // Fields are taken in whatever order they arrive; any selectName result that has no branch
      // ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _mySubscribers = MySubscribers.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException if mySubscribers never appeared in the response.
      return SubscribersQuery.Data(
        mySubscribers = _mySubscribers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribersQuery.Data) {
      writer.name("mySubscribers")
      MySubscribers.obj().toJson(writer, customScalarAdapters, value.mySubscribers)
    }
  }

  object MySubscribers : Adapter<SubscribersQuery.MySubscribers> {
    /**
     * Index 0 is pageInfo and index 1 is edges, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribersQuery.MySubscribers {
      var _pageInfo:SubscribersQuery.PageInfo?=null
      var _edges:List<SubscribersQuery.Edge>?=null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that PageInfo.fromJson can rewind and read it a second
          // time for its fragment.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // An explicit null and a missing edges key both leave _edges null, so the two cases
          // cannot be told apart after reading.
          1 -> _edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only pageInfo is required here; a missing edges key still builds the object.
      return SubscribersQuery.MySubscribers(
        pageInfo = _pageInfo!!,
        edges = _edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribersQuery.MySubscribers) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<SubscribersQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribersQuery.PageInfo {
      var _typename:String?=null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment reads the same object again from its start
      reader.rewind()
      // The fragment adapter starts at the rewound beginning, so it also sees fields the loop
      // above did not select. Rewinding needs the buffered reader that obj(true) supplies.
      val _fragments = SubscribersQuery.PageInfo.Fragments(
        FullPageInfoImpl_ResponseAdapter.FullPageInfo.fromJson(reader, customScalarAdapters)
      )
      return SubscribersQuery.PageInfo(
        __typename = _typename!!,
        fragments =  _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribersQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after __typename, so the output
      // is one flat object and not a nested one.
      FullPageInfoImpl_ResponseAdapter.FullPageInfo.toJson(writer, customScalarAdapters, value.fragments.fullPageInfo)
    }
  }

  object Edge : Adapter<SubscribersQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribersQuery.Edge {
      var _cursor:String?=null
      var _node:SubscribersQuery.Node?=null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A missing or null cursor is stored as null.
          0 -> _cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A node can be null, and when present it is buffered for the rewind in Node.fromJson.
          1 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscribersQuery.Edge(
        cursor = _cursor,
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribersQuery.Edge) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      // Must keep obj(true) in step with fromJson so that a written node is read back the same
      // way.
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<SubscribersQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribersQuery.Node {
      var _typename:String?=null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment reads the same object again from its start
      reader.rewind()
      // The user-stub fragment rereads the whole node object from its start, including __typename.
      val _fragments = SubscribersQuery.Node.Fragments(
        UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      )
      return SubscribersQuery.Node(
        __typename = _typename!!,
        fragments =  _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribersQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same JSON object.
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }
}
