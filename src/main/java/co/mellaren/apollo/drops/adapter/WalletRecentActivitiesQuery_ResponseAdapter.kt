/*
 * Converts the JSON response of the wallet recent-activities query into nested objects and back.
 * Data holds myTransfers, which holds an optional list of edges, and each edge holds an optional
 * node. Node reads __typename, then rewinds to reread the same object through the shared
 * TransferStub fragment adapter, which is why Edge wraps it with obj(true). Only myTransfers and
 * each node's __typename are required; edges and node may be null.
 */
package co.mellaren.apollo.drops.adapter

import co.mellaren.apollo.drops.WalletRecentActivitiesQuery
import co.mellaren.apollo.fragment.TransferStubImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * @see [WalletRecentActivitiesQuery]
 */
object WalletRecentActivitiesQuery_ResponseAdapter {

  /**
 * @see [WalletRecentActivitiesQuery.Data]
 */
object Data : Adapter<WalletRecentActivitiesQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("myTransfers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletRecentActivitiesQuery.Data {
    var _myTransfers: WalletRecentActivitiesQuery.MyTransfers? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _myTransfers = MyTransfers.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing myTransfers throws NullPointerException through !!.
    return WalletRecentActivitiesQuery.Data(
      myTransfers = _myTransfers!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WalletRecentActivitiesQuery.Data
  ) {
    writer.name("myTransfers")
    MyTransfers.obj().toJson(writer, customScalarAdapters, value.myTransfers)
  }
}

/**
 * @see [WalletRecentActivitiesQuery.MyTransfers]
 */
object MyTransfers : Adapter<WalletRecentActivitiesQuery.MyTransfers> {
  val RESPONSE_NAMES: List<String> = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletRecentActivitiesQuery.MyTransfers {
    var _edges: List<WalletRecentActivitiesQuery.Edge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Read from the outside in, nullable() accepts a JSON null for the whole list, list()
        // reads the array, and obj() reads each element object; the elements themselves are not
        // wrapped in nullable().
        0 -> _edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // edges is passed through as it is, so an absent key and an explicit null both give null.
    return WalletRecentActivitiesQuery.MyTransfers(
      edges = _edges
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WalletRecentActivitiesQuery.MyTransfers
  ) {
    writer.name("edges")
    Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
  }
}

/**
 * @see [WalletRecentActivitiesQuery.Edge]
 */
object Edge : Adapter<WalletRecentActivitiesQuery.Edge> {
  val RESPONSE_NAMES: List<String> = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletRecentActivitiesQuery.Edge {
    var _node: WalletRecentActivitiesQuery.Node? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The buffered obj(true) is needed because Node.fromJson rewinds the reader; the
        // nullable() outside it lets a JSON null node give null without opening an object.
        0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return WalletRecentActivitiesQuery.Edge(
      node = _node
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WalletRecentActivitiesQuery.Edge
  ) {
    writer.name("node")
    Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}

/**
 * @see [WalletRecentActivitiesQuery.Node]
 */
object Node : Adapter<WalletRecentActivitiesQuery.Node> {
  /**
   * With one name in the list, selectName returns 0 only for __typename, and all other keys are
   * left to the fragment read after the rewind.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletRecentActivitiesQuery.Node {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    // The fragment's data goes into Node.Fragments; only __typename is stored on Node directly.
    val transferStub = TransferStubImpl_ResponseAdapter.TransferStub.fromJson(reader, customScalarAdapters)
    return WalletRecentActivitiesQuery.Node(
      __typename = _typename!!,
      fragments = WalletRecentActivitiesQuery.Node.Fragments(
        transferStub = transferStub
      )
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WalletRecentActivitiesQuery.Node
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // TransferStub writes its fields into the same object right after __typename, with no name of
    // its own.
    TransferStubImpl_ResponseAdapter.TransferStub.toJson(writer, customScalarAdapters, value.fragments.transferStub)
  }
}
}
