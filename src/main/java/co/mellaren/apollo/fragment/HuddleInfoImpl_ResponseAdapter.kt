/*
 * Converts the HuddleInfo fragment between Apollo JSON and its Kotlin data classes, with one
 * adapter object per nested selection. HuddleInfo hands its two channel objects and its creator to
 * ChannelGA, ChannelVIP and Creator, and each channel hands its toggle settings to ToggleSettings
 * or ToggleSettings1. None of these adapters opens or closes a JSON object itself: a parent wraps
 * each child with obj(), and whoever calls HuddleInfo must do the same. Reading fills nullable
 * locals inside a selectName loop and builds the result at the end. Writing emits every field in a
 * fixed order.
 */
package co.mellaren.apollo.fragment

import co.mellaren.apollo.type.HuddleSettingsToggle
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.adapter.HuddleSettingsToggle_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object HuddleInfoImpl_ResponseAdapter {
  object HuddleInfo : Adapter<co.mellaren.apollo.fragment.HuddleInfo> {
    /**
     * Each name's position is both the index that selectName returns and the when branch in
     * fromJson that handles it. Reordering this list without renumbering the branches sends values
     * to the wrong fields; for example, "photo" at index 8 reaches the URL adapter in branch 8.
     */
    val RESPONSE_NAMES: List<String> = listOf("channelGA", "channelVIP", "createdAt", "creator", "isMember", "isVipMember", "isCoCreator", "name", "photo", "shareURL", "gaCount", "subscriberVipCount", "vipCount")

    /**
     * Fields may arrive in any order, and each lands in its nullable local as it appears.
     * HuddleInfo is built once selectName yields no listed index. Every constructor argument is
     * non-null, so a field absent from the object is still null there, and its !! throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.HuddleInfo {
      var channelGA: co.mellaren.apollo.fragment.HuddleInfo.ChannelGA? = null
      var channelVIP: co.mellaren.apollo.fragment.HuddleInfo.ChannelVIP? = null
      // createdAt goes through AnyAdapter, so it holds whatever JSON value arrived rather than a
      // typed date.
      var createdAt: Any? = null
      var creator: co.mellaren.apollo.fragment.HuddleInfo.Creator? = null
      var isMember: Boolean? = null
      var isVipMember: Boolean? = null
      var isCoCreator: Boolean? = null
      var name: String? = null
      var photo: String? = null
      var shareURL: String? = null
      var gaCount: Int? = null
      var subscriberVipCount: Int? = null
      var vipCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelGA = ChannelGA.obj().fromJson(reader, customScalarAdapters)
          1 -> channelVIP = ChannelVIP.obj().fromJson(reader, customScalarAdapters)
          2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Creator is the only child read with obj(true), because its fromJson calls
          // reader.rewind() to read the same object a second time.
          3 -> creator = Creator.obj(true).fromJson(reader, customScalarAdapters)
          4 -> isMember = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isVipMember = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isCoCreator = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // photo and shareURL use the URL custom scalar. Their adapter is looked up in
          // customScalarAdapters on every read and must produce a String.
          8 -> photo = customScalarAdapters.responseAdapterFor<String>(URL.type).fromJson(reader, customScalarAdapters)
          9 -> shareURL = customScalarAdapters.responseAdapterFor<String>(URL.type).fromJson(reader, customScalarAdapters)
          10 -> gaCount = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> subscriberVipCount = IntAdapter.fromJson(reader, customScalarAdapters)
          12 -> vipCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> return co.mellaren.apollo.fragment.HuddleInfo(channelGA!!, channelVIP!!, createdAt!!, creator!!, isMember!!, isVipMember!!, isCoCreator!!, name!!, photo!!, shareURL!!, gaCount!!, subscriberVipCount!!, vipCount!!)
        }
      }
    }

    /**
     * Writes all thirteen fields in RESPONSE_NAMES order with the same child adapters that
     * fromJson uses, so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: co.mellaren.apollo.fragment.HuddleInfo) {
      writer.name("channelGA")
      ChannelGA.obj().toJson(writer, customScalarAdapters, value.channelGA)
      writer.name("channelVIP")
      ChannelVIP.obj().toJson(writer, customScalarAdapters, value.channelVIP)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("creator")
      Creator.obj(true).toJson(writer, customScalarAdapters, value.creator)
      writer.name("isMember")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMember)
      writer.name("isVipMember")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVipMember)
      writer.name("isCoCreator")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCoCreator)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("photo")
      customScalarAdapters.responseAdapterFor<String>(URL.type).toJson(writer, customScalarAdapters, value.photo)
      writer.name("shareURL")
      customScalarAdapters.responseAdapterFor<String>(URL.type).toJson(writer, customScalarAdapters, value.shareURL)
      writer.name("gaCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.gaCount)
      writer.name("subscriberVipCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.subscriberVipCount)
      writer.name("vipCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.vipCount)
    }
  }

  /**
   * ChannelVIP repeats this shape but targets ChannelVIP and ToggleSettings1, so any change to the
   * channel selection has to be made in both adapters.
   */
  object ChannelGA : Adapter<co.mellaren.apollo.fragment.HuddleInfo.ChannelGA> {
    val RESPONSE_NAMES: List<String> = listOf("id", "channelType", "toggleSettings")

    /**
     * id and toggleSettings are required and checked with !!, while channelType is passed through
     * unchecked because NullableStringAdapter accepts JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.HuddleInfo.ChannelGA {
      var id: Any? = null
      var channelType: String? = null
      var toggleSettings: co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> toggleSettings = ToggleSettings.obj().fromJson(reader, customScalarAdapters)
          else -> return co.mellaren.apollo.fragment.HuddleInfo.ChannelGA(id!!, channelType, toggleSettings!!)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: co.mellaren.apollo.fragment.HuddleInfo.ChannelGA) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channelType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelType)
      writer.name("toggleSettings")
      ToggleSettings.obj().toJson(writer, customScalarAdapters, value.toggleSettings)
    }
  }

  object ToggleSettings : Adapter<co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings> {
    val RESPONSE_NAMES: List<String> = listOf("notifyChannelSetting")

    /**
     * The single field is decoded by HuddleSettingsToggle_ResponseAdapter; an object without it
     * throws at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings {
      var notifyChannelSetting: HuddleSettingsToggle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> notifyChannelSetting = HuddleSettingsToggle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> return co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings(notifyChannelSetting!!)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings) {
      writer.name("notifyChannelSetting")
      HuddleSettingsToggle_ResponseAdapter.toJson(writer, customScalarAdapters, value.notifyChannelSetting)
    }
  }

  /**
   * Uses the same logic as ChannelGA, but its nested settings go through ToggleSettings1, a
   * separate type with the same single field.
   */
  object ChannelVIP : Adapter<co.mellaren.apollo.fragment.HuddleInfo.ChannelVIP> {
    val RESPONSE_NAMES: List<String> = listOf("id", "channelType", "toggleSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.HuddleInfo.ChannelVIP {
      var id: Any? = null
      var channelType: String? = null
      var toggleSettings: co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> toggleSettings = ToggleSettings1.obj().fromJson(reader, customScalarAdapters)
          else -> return co.mellaren.apollo.fragment.HuddleInfo.ChannelVIP(id!!, channelType, toggleSettings!!)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: co.mellaren.apollo.fragment.HuddleInfo.ChannelVIP) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channelType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelType)
      writer.name("toggleSettings")
      ToggleSettings1.obj().toJson(writer, customScalarAdapters, value.toggleSettings)
    }
  }

  object ToggleSettings1 : Adapter<co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings1> {
    val RESPONSE_NAMES: List<String> = listOf("notifyChannelSetting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings1 {
      var notifyChannelSetting: HuddleSettingsToggle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> notifyChannelSetting = HuddleSettingsToggle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> return co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings1(notifyChannelSetting!!)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings1) {
      writer.name("notifyChannelSetting")
      HuddleSettingsToggle_ResponseAdapter.toJson(writer, customScalarAdapters, value.notifyChannelSetting)
    }
  }

  /**
   * Reads the creator in two passes: first only __typename, then the whole object again through
   * UserStubImpl_ResponseAdapter.UserStub, whose result is wrapped in Fragments.
   */
  object Creator : Adapter<co.mellaren.apollo.fragment.HuddleInfo.Creator> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.HuddleInfo.Creator {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Rewinding returns the reader to the start of the creator object, so UserStub sees
            // __typename and every other field even though the loop above already passed over
            // them. This depends on the obj(true) wrapper that HuddleInfo uses for creator.
            reader.rewind()
            val userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
            val fragments = co.mellaren.apollo.fragment.HuddleInfo.Creator.Fragments(userStub)
            // If __typename never appeared, this !! throws after UserStub has already been read.
            return co.mellaren.apollo.fragment.HuddleInfo.Creator(__typename!!, fragments)
          }
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: co.mellaren.apollo.fragment.HuddleInfo.Creator) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // UserStub writes its fields straight after __typename without a name of its own, so both
      // end up in the same creator JSON object.
      val result = value.fragments.userStub
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, result)
    }
  }
}
