/*
 * Converts the ChatStub fragment between its JSON response form and its Kotlin model, with one
 * adapter object for each nested level: chat, participants and messages connections, their edges
 * and their nodes. Reading flows downward from ChatStub through the connection and edge adapters
 * to the node adapters. Each node adapter reads __typename itself and then hands the same JSON
 * object to UserStub or MessageStub. Writing follows the same path in the same fixed field order.
 * The obj() wrapper supplies the surrounding object braces, so these adapters only emit names and
 * values.
 */
package co.mellaren.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChatStubImpl_ResponseAdapter {

  object ChatStub : Adapter<co.mellaren.apollo.fragment.ChatStub> {
    /**
     * The position of each name in this list is the number the when branches in fromJson match on,
     * so reordering it requires renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("createdAt", "id", "unseenMessagesCount", "archivedAt",
        "participants", "messages")

    /**
     * Fields may arrive in any order, because selectName maps each one to its index here; the loop
     * ends once no further listed name is reported.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.ChatStub {
      var _createdAt: Any? = null
      var _id: Any? = null
      var _unseenMessagesCount: Int? = null
      var _archivedAt: Any? = null
      var _participants: co.mellaren.apollo.fragment.ChatStub.Participants? = null
      var _messages: co.mellaren.apollo.fragment.ChatStub.Messages? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _unseenMessagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // archivedAt is the only ChatStub field read through a nullable adapter, so an explicit
          // JSON null is kept as null rather than failing.
          3 -> _archivedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _participants = Participants.obj().fromJson(reader, customScalarAdapters)
          5 -> _messages = Messages.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except archivedAt is asserted with !!, so a response missing createdAt, id,
      // unseenMessagesCount, participants or messages throws NullPointerException here instead of
      // producing a partial model.
      return co.mellaren.apollo.fragment.ChatStub(
        createdAt = _createdAt!!,
        id = _id!!,
        unseenMessagesCount = _unseenMessagesCount!!,
        archivedAt = _archivedAt,
        participants = _participants!!,
        messages = _messages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: co.mellaren.apollo.fragment.ChatStub
    ) {
      // Fields are written in the same order as RESPONSE_NAMES; the enclosing object braces come
      // from the obj() wrapper of whoever calls this.
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("unseenMessagesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unseenMessagesCount)
      writer.name("archivedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.archivedAt)
      writer.name("participants")
      Participants.obj().toJson(writer, customScalarAdapters, value.participants)
      writer.name("messages")
      Messages.obj().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  /**
   * Adapter for the participants connection, which carries only an edges list.
   */
  object Participants : Adapter<co.mellaren.apollo.fragment.ChatStub.Participants> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.ChatStub.Participants {
      var _edges: List<co.mellaren.apollo.fragment.ChatStub.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a null edges value pass through as null. Each list element is a
          // non-null object decoded by Edge, so a null entry inside the list is not accepted.
          0 -> _edges = Edge.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // edges is passed without !!, so a missing edges field also yields null rather than an
      // error.
      return co.mellaren.apollo.fragment.ChatStub.Participants(
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: co.mellaren.apollo.fragment.ChatStub.Participants
    ) {
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<co.mellaren.apollo.fragment.ChatStub.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.ChatStub.Edge {
      // node may be null. The adapter built with true and wrapped by nullable() is used on both the read
      // and the write path.
      var _node: co.mellaren.apollo.fragment.ChatStub.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole node object before Node.fromJson runs, which is what
          // allows the rewind inside Node.fromJson to read the object a second time.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return co.mellaren.apollo.fragment.ChatStub.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: co.mellaren.apollo.fragment.ChatStub.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Adapter for a participant node: it takes __typename directly and everything else from the
   * UserStub fragment adapter reading the same object.
   */
  object Node : Adapter<co.mellaren.apollo.fragment.ChatStub.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.ChatStub.Node {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Shared helper that prepares the reader before the fragment adapter reads it
      reader.rewind()
      // After rewind, UserStub reads the node object from its first field again, so it sees
      // __typename as well as its own fields; this only works because Edge wrapped Node in
      // obj(true).
      val userStub =
          UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)

      // __typename is required; a node without it throws here even when UserStub parsed
      // successfully.
      return co.mellaren.apollo.fragment.ChatStub.Node(
        __typename = _typename!!,
        fragments = co.mellaren.apollo.fragment.ChatStub.Node.Fragments(
          userStub = userStub
        )
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: co.mellaren.apollo.fragment.ChatStub.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // UserStub's fields are written into the same JSON object right after __typename, not under
      // a nested key, mirroring how fromJson reads them from one object.
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
          value.fragments.userStub)
    }
  }

  /**
   * Same shape as Participants, but its edges decode through Edge1 into message nodes.
   */
  object Messages : Adapter<co.mellaren.apollo.fragment.ChatStub.Messages> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.ChatStub.Messages {
      var _edges: List<co.mellaren.apollo.fragment.ChatStub.Edge1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = Edge1.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return co.mellaren.apollo.fragment.ChatStub.Messages(
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: co.mellaren.apollo.fragment.ChatStub.Messages
    ) {
      writer.name("edges")
      Edge1.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge1 : Adapter<co.mellaren.apollo.fragment.ChatStub.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.ChatStub.Edge1 {
      var _node: co.mellaren.apollo.fragment.ChatStub.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As in Edge, the buffered obj(true) wrapper is required so that Node1.fromJson can
          // rewind and reread the node for MessageStub.
          0 -> _node = Node1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return co.mellaren.apollo.fragment.ChatStub.Edge1(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: co.mellaren.apollo.fragment.ChatStub.Edge1
    ) {
      writer.name("node")
      Node1.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node1 : Adapter<co.mellaren.apollo.fragment.ChatStub.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.ChatStub.Node1 {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Shared helper that prepares the reader before the fragment adapter reads it
      reader.rewind()
      // MessageStub re-reads the whole node from the start after the rewind, so the typename and
      // message fields come from a single buffered object.
      val messageStub =
          MessageStubImpl_ResponseAdapter.MessageStub.fromJson(reader, customScalarAdapters)

      return co.mellaren.apollo.fragment.ChatStub.Node1(
        __typename = _typename!!,
        fragments = co.mellaren.apollo.fragment.ChatStub.Node1.Fragments(
          messageStub = messageStub
        )
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: co.mellaren.apollo.fragment.ChatStub.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // MessageStub's fields are written flat into the node object after __typename, keeping the
      // written shape readable by fromJson above.
      MessageStubImpl_ResponseAdapter.MessageStub.toJson(writer, customScalarAdapters,
          value.fragments.messageStub)
    }
  }
}
