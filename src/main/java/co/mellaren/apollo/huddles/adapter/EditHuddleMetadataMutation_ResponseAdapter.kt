/*
 * Parses the response of the metadata edit mutation, which returns two results: one for the photo
 * edit and one for the name edit. Data reads both fields and requires each one. Each result
 * adapter is handed a buffered object, reads its __typename, rewinds, and passes the same object
 * to HuddleInfoImpl_ResponseAdapter to fill its HuddleInfo fragment. toJson writes both results in
 * the order photo, then name, and each result writes __typename followed by the fragment fields in
 * the same object.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.fragment.HuddleInfoImpl_ResponseAdapter
import co.mellaren.apollo.huddles.EditHuddleMetadataMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING")
object EditHuddleMetadataMutation_ResponseAdapter {
  object Data : Adapter<EditHuddleMetadataMutation.Data> {
    /**
     * Index 0 in this list is photo and index 1 is name, and the when branches below match these
     * positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("editHuddlePhoto",
        "editHuddleName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditHuddleMetadataMutation.Data {
      var editHuddlePhoto: EditHuddleMetadataMutation.EditHuddlePhoto? = null
      var editHuddleName: EditHuddleMetadataMutation.EditHuddleName? = null
      loop@ while (true) {
        // JSON field order does not matter: whichever listed name comes next is dispatched by its
        // index, and unlisted names are skipped.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this object so that EditHuddlePhoto can rewind over it a second
          // time.
          0 -> editHuddlePhoto = EditHuddlePhoto.obj(true).fromJson(reader,
              customScalarAdapters)
          1 -> editHuddleName = EditHuddleName.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws NullPointerException if either result was missing or null, even when the other one
      // was read.
      return EditHuddleMetadataMutation.Data(
        editHuddlePhoto = editHuddlePhoto!!,
        editHuddleName = editHuddleName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EditHuddleMetadataMutation.Data
    ) {
      writer.name("editHuddlePhoto")
      // The buffered wrapper is also used for writing, so both directions use the same adapter
      // instances.
      EditHuddlePhoto.obj(true).toJson(writer, customScalarAdapters,
          value.editHuddlePhoto)
      writer.name("editHuddleName")
      EditHuddleName.obj(true).toJson(writer, customScalarAdapters,
          value.editHuddleName)
    }
  }

  object EditHuddlePhoto : Adapter<EditHuddleMetadataMutation.EditHuddlePhoto> {
    /**
     * Only __typename is read directly; all other fields of this object belong to the fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditHuddleMetadataMutation.EditHuddlePhoto {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is read again from the start of the buffered object
      reader.rewind()
      // After the rewind, the fragment adapter sees the whole object again, including __typename,
      // and reads its own fields from it.
      val fragments = EditHuddleMetadataMutation.EditHuddlePhoto.Fragments(
        huddleInfo = HuddleInfoImpl_ResponseAdapter.HuddleInfo.fromJson(reader,
            customScalarAdapters)
      )

      // Throws NullPointerException if no __typename was found during the first pass.
      return EditHuddleMetadataMutation.EditHuddlePhoto(
        __typename =  __typename!!,
        fragments =  fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EditHuddleMetadataMutation.EditHuddlePhoto
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val fragments = value.fragments
      // Fragment fields are written straight into this same object rather than under a nested key.
      HuddleInfoImpl_ResponseAdapter.HuddleInfo.toJson(writer, customScalarAdapters,
          fragments.huddleInfo)
    }
  }

  object EditHuddleName : Adapter<EditHuddleMetadataMutation.EditHuddleName> {
    /**
     * EditHuddleName repeats EditHuddlePhoto's two-pass read on its own result type, so a change
     * to the fragment handling needs to be made in both.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditHuddleMetadataMutation.EditHuddleName {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is read again from the start of the buffered object
      reader.rewind()
      // The rewind above returns to the start of the buffered name object, so this read covers
      // every fragment field.
      val fragments = EditHuddleMetadataMutation.EditHuddleName.Fragments(
        huddleInfo = HuddleInfoImpl_ResponseAdapter.HuddleInfo.fromJson(reader,
            customScalarAdapters)
      )

      return EditHuddleMetadataMutation.EditHuddleName(
        __typename =  __typename!!,
        fragments =  fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EditHuddleMetadataMutation.EditHuddleName
    ) {
      writer.name("__typename")
      // __typename is written before the fragment fields, matching the order the reader expects
      // when it scans for it first.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val fragments = value.fragments
      HuddleInfoImpl_ResponseAdapter.HuddleInfo.toJson(writer, customScalarAdapters,
          fragments.huddleInfo)
    }
  }
}
