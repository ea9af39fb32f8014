package co.mellaren.apollo.fragment

import co.mellaren.apollo.type.HuddleSettingsToggle
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.adapter.HuddleSettingsToggle_ResponseAdapter
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u
import m0.t.q

object HuddleInfoImpl_ResponseAdapter {
  object HuddleInfo : a<co.mellaren.apollo.fragment.HuddleInfo> {
    /**
     * The position of each name is the branch number in fromJson below, so reordering or inserting
     * a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = q.D(arrayOf("channelGA", "channelVIP", "createdAt", "creator", "isMember", "isVipMember", "isCoCreator", "name", "photo", "shareURL", "gaCount", "subscriberVipCount", "vipCount"))

    override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.HuddleInfo {
      var channelGA: co.mellaren.apollo.fragment.HuddleInfo.ChannelGA? = null
      var channelVIP: co.mellaren.apollo.fragment.HuddleInfo.ChannelVIP? = null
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
      // The loop ends only through the else branch, reached on any index outside RESPONSE_NAMES.
      // Any field that never appeared is still null there, so its !! throws.
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          // The same adapter settings are used in toJson, so a value written there reads back
          // here.
          0 -> channelGA = b.d(ChannelGA, false, 1).fromJson(reader, customScalarAdapters)
          1 -> channelVIP = b.d(ChannelVIP, false, 1).fromJson(reader, customScalarAdapters)
          2 -> createdAt = b.g.fromJson(reader, customScalarAdapters)
          3 -> creator = b.c(Creator, true).fromJson(reader, customScalarAdapters)
          4 -> isMember = b.f.fromJson(reader, customScalarAdapters)
          5 -> isVipMember = b.f.fromJson(reader, customScalarAdapters)
          6 -> isCoCreator = b.f.fromJson(reader, customScalarAdapters)
          7 -> name = b.a.fromJson(reader, customScalarAdapters)
          // photo and shareURL go through whatever adapter customScalarAdapters holds for the URL
          // type, not a built-in string adapter.
          8 -> photo = customScalarAdapters.d<String>(URL.type).fromJson(reader, customScalarAdapters)
          9 -> shareURL = customScalarAdapters.d<String>(URL.type).fromJson(reader, customScalarAdapters)
          10 -> gaCount = b.b.fromJson(reader, customScalarAdapters)
          11 -> subscriberVipCount = b.b.fromJson(reader, customScalarAdapters)
          12 -> vipCount = b.b.fromJson(reader, customScalarAdapters)
          else -> return co.mellaren.apollo.fragment.HuddleInfo(channelGA!!, channelVIP!!, createdAt!!, creator!!, isMember!!, isVipMember!!, isCoCreator!!, name!!, photo!!, shareURL!!, gaCount!!, subscriberVipCount!!, vipCount!!)
        }
      }
    }

    /**
     * Field names are written in the same order as RESPONSE_NAMES. Each name is followed by its
     * value through the adapter fromJson uses for it.
     */
    override fun toJson(writer: e, customScalarAdapters: u, value: co.mellaren.apollo.fragment.HuddleInfo) {
      writer.V0("channelGA")
      b.d(ChannelGA, false, 1).toJson(writer, customScalarAdapters, value.channelGA)
      writer.V0("channelVIP")
      b.d(ChannelVIP, false, 1).toJson(writer, customScalarAdapters, value.channelVIP)
      writer.V0("createdAt")
      b.g.toJson(writer, customScalarAdapters, value.createdAt)
      writer.V0("creator")
      b.c(Creator, true).toJson(writer, customScalarAdapters, value.creator)
      writer.V0("isMember")
      b.f.toJson(writer, customScalarAdapters, value.isMember)
      writer.V0("isVipMember")
      b.f.toJson(writer, customScalarAdapters, value.isVipMember)
      writer.V0("isCoCreator")
      b.f.toJson(writer, customScalarAdapters, value.isCoCreator)
      writer.V0("name")
      b.a.toJson(writer, customScalarAdapters, value.name)
      writer.V0("photo")
      customScalarAdapters.d<String>(URL.type).toJson(writer, customScalarAdapters, value.photo)
      writer.V0("shareURL")
      customScalarAdapters.d<String>(URL.type).toJson(writer, customScalarAdapters, value.shareURL)
      writer.V0("gaCount")
      b.b.toJson(writer, customScalarAdapters, value.gaCount)
      writer.V0("subscriberVipCount")
      b.b.toJson(writer, customScalarAdapters, value.subscriberVipCount)
      writer.V0("vipCount")
      b.b.toJson(writer, customScalarAdapters, value.vipCount)
    }
  }

  object ChannelGA : a<co.mellaren.apollo.fragment.HuddleInfo.ChannelGA> {
    val RESPONSE_NAMES: List<String> = q.D(arrayOf("id", "channelType", "toggleSettings"))

    /**
     * ChannelVIP repeats this adapter with its own ToggleSettings1 type, so a field change here
     * has to be made there as well.
     */
    override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.HuddleInfo.ChannelGA {
      var id: Any? = null
      var channelType: String? = null
      var toggleSettings: co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings? = null
      // channelType is the only field left unforced, so an absent channelType gives a ChannelGA
      // with a null channelType rather than an exception.
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = b.g.fromJson(reader, customScalarAdapters)
          1 -> channelType = b.i.fromJson(reader, customScalarAdapters)
          2 -> toggleSettings = b.d(ToggleSettings, false, 1).fromJson(reader, customScalarAdapters)
          else -> return co.mellaren.apollo.fragment.HuddleInfo.ChannelGA(id!!, channelType, toggleSettings!!)
        }
      }
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: co.mellaren.apollo.fragment.HuddleInfo.ChannelGA) {
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      writer.V0("channelType")
      b.i.toJson(writer, customScalarAdapters, value.channelType)
      writer.V0("toggleSettings")
      b.d(ToggleSettings, false, 1).toJson(writer, customScalarAdapters, value.toggleSettings)
    }
  }

  object ToggleSettings : a<co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings> {
    val RESPONSE_NAMES: List<String> = h0.j.a.e.w.d.l2("notifyChannelSetting")

    /**
     * This body is the same as ToggleSettings1. Both keep the one field notifyChannelSetting and
     * need it present.
     */
    override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings {
      var notifyChannelSetting: HuddleSettingsToggle? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> notifyChannelSetting = HuddleSettingsToggle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> return co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings(notifyChannelSetting!!)
        }
      }
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings) {
      writer.V0("notifyChannelSetting")
      HuddleSettingsToggle_ResponseAdapter.toJson(writer, customScalarAdapters, value.notifyChannelSetting)
    }
  }

  object ChannelVIP : a<co.mellaren.apollo.fragment.HuddleInfo.ChannelVIP> {
    val RESPONSE_NAMES: List<String> = q.D(arrayOf("id", "channelType", "toggleSettings"))

    override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.HuddleInfo.ChannelVIP {
      var id: Any? = null
      var channelType: String? = null
      var toggleSettings: co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings1? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = b.g.fromJson(reader, customScalarAdapters)
          1 -> channelType = b.i.fromJson(reader, customScalarAdapters)
          2 -> toggleSettings = b.d(ToggleSettings1, false, 1).fromJson(reader, customScalarAdapters)
          else -> return co.mellaren.apollo.fragment.HuddleInfo.ChannelVIP(id!!, channelType, toggleSettings!!)
        }
      }
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: co.mellaren.apollo.fragment.HuddleInfo.ChannelVIP) {
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      writer.V0("channelType")
      b.i.toJson(writer, customScalarAdapters, value.channelType)
      writer.V0("toggleSettings")
      b.d(ToggleSettings1, false, 1).toJson(writer, customScalarAdapters, value.toggleSettings)
    }
  }

  object ToggleSettings1 : a<co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings1> {
    val RESPONSE_NAMES: List<String> = h0.j.a.e.w.d.l2("notifyChannelSetting")

    override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings1 {
      var notifyChannelSetting: HuddleSettingsToggle? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> notifyChannelSetting = HuddleSettingsToggle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> return co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings1(notifyChannelSetting!!)
        }
      }
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: co.mellaren.apollo.fragment.HuddleInfo.ToggleSettings1) {
      writer.V0("notifyChannelSetting")
      HuddleSettingsToggle_ResponseAdapter.toJson(writer, customScalarAdapters, value.notifyChannelSetting)
    }
  }

  object Creator : a<co.mellaren.apollo.fragment.HuddleInfo.Creator> {
    val RESPONSE_NAMES: List<String> = h0.j.a.e.w.d.l2("__typename")

    /**
     * Only __typename is matched by name here. Everything else in the object is left to the
     * UserStub adapter, which reads from the same reader.
     */
    override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.HuddleInfo.Creator {
      var __typename: String? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = b.a.fromJson(reader, customScalarAdapters)
          else -> {
            h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")
            // The UserStub is built from the same JSON object as __typename rather than from a
            // nested one.
            val userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
            val fragments = co.mellaren.apollo.fragment.HuddleInfo.Creator.Fragments(userStub)
            return co.mellaren.apollo.fragment.HuddleInfo.Creator(__typename!!, fragments)
          }
        }
      }
    }

    /**
     * __typename is written first. The UserStub fields then follow into the same object, with no
     * key of their own, matching how fromJson reads them.
     */
    override fun toJson(writer: e, customScalarAdapters: u, value: co.mellaren.apollo.fragment.HuddleInfo.Creator) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value.__typename)
      val result = value.fragments.userStub
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, result)
    }
  }
}
