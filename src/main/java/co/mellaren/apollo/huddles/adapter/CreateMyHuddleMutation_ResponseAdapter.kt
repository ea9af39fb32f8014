/*
 * Parses the create mutation's response, where the created object holds both its __typename and
 * the fields of the HuddleInfo fragment. Data reads the one required field through CreateMyHuddle
 * using a buffered object adapter. CreateMyHuddle first picks out __typename, then rewinds and
 * lets HuddleInfoImpl_ResponseAdapter read the same object again into Fragments. Writing emits
 * __typename and then the fragment's fields inside that same object.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.fragment.HuddleInfoImpl_ResponseAdapter
import co.mellaren.apollo.huddles.CreateMyHuddleMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING")
object CreateMyHuddleMutation_ResponseAdapter {
  object Data : Adapter<CreateMyHuddleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createMyHuddle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMyHuddleMutation.Data {
      var createMyHuddle: CreateMyHuddleMutation.CreateMyHuddle? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object before CreateMyHuddle reads it, and the
          // rewind in CreateMyHuddle.fromJson depends on that buffer.
          0 -> createMyHuddle = CreateMyHuddle.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws NullPointerException if the response lacked createMyHuddle or held null for it.
      return CreateMyHuddleMutation.Data(createMyHuddle!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMyHuddleMutation.Data
    ) {
      writer.name("createMyHuddle")
      CreateMyHuddle.obj(true).toJson(writer, customScalarAdapters, value.createMyHuddle)
    }
  }

  object CreateMyHuddle : Adapter<CreateMyHuddleMutation.CreateMyHuddle> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMyHuddleMutation.CreateMyHuddle {
      var __typename: String? = null
      loop@ while (true) {
        // Only __typename is listed, so this first pass skips every fragment field and leaves them
        // for the fragment adapter after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is read again from the start of the buffered object
      reader.rewind()
      val fragments = CreateMyHuddleMutation.CreateMyHuddle.Fragments(
        huddleInfo = HuddleInfoImpl_ResponseAdapter.HuddleInfo.fromJson(reader, customScalarAdapters)
      )

      // Throws NullPointerException if the object carried no __typename.
      return CreateMyHuddleMutation.CreateMyHuddle(
        __typename =  __typename!!,
        fragments =  fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMyHuddleMutation.CreateMyHuddle
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val fragments = value.fragments
      // The fragment adapter writes its fields straight into the current JSON object after
      // __typename, not under a nested name, which mirrors how fromJson reads them.
      HuddleInfoImpl_ResponseAdapter.HuddleInfo.toJson(writer, customScalarAdapters, fragments.huddleInfo)
    }
  }
}
