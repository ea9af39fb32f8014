/*
 * Reads and writes the response of ReportUserMutation, where Data holds reportUser, reportUser
 * holds user, and user holds only id. Each fromJson loops on selectName for its single key, stops
 * on any other index, and builds the model with !!, so a response missing reportUser, user or id
 * throws instead of yielding null. Each toJson writes its one key and delegates to the next
 * level's adapter.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.users.ReportUserMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ReportUserMutation_ResponseAdapter {
  public object Data : Adapter<ReportUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("reportUser")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportUserMutation.Data {
        var reportUser: ReportUserMutation.ReportUser? = null

        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() lets the ReportUser adapter open and close the nested object, so it reads
                // only the fields inside.
                0 -> reportUser = ReportUser.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ReportUserMutation.Data(
          reportUser = reportUser!!
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReportUserMutation.Data,
    ) {
        writer.name("reportUser")
        ReportUser.obj().toJson(writer, customScalarAdapters,
            value.reportUser)

    }
  }

  public object ReportUser : Adapter<ReportUserMutation.ReportUser> {
    public val RESPONSE_NAMES: List<String> = listOf("user")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReportUserMutation.ReportUser {
        var user: ReportUserMutation.User? = null

        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The same obj() wrapping puts the braces of the user object around User.fromJson.
                0 -> user = User.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ReportUserMutation.ReportUser(
          user = user!!
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReportUserMutation.ReportUser,
    ) {
        writer.name("user")
        User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<ReportUserMutation.User> {
    public val RESPONSE_NAMES: List<String> = listOf("id")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReportUserMutation.User {
        var id: Any? = null

        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter reads id as whatever the JSON value is, so a string gives a String
                // and a number gives a numeric type; callers should not assume one type.
                0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The !! throws if id was absent or JSON null, since both leave the local null.
        return ReportUserMutation.User(
          id = id!!
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReportUserMutation.User,
    ) {
        writer.name("id")
        // id is written back in the JSON form that matches its runtime Kotlin type.
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)

    }
  }
}
