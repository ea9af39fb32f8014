package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ReceivedHuddleMessageSyrorelFromUserActivity {
  companion object {
    /**
     * Note the lowercase "Syrorel" here; it must match the schema exactly.
     */
    val type: ObjectType = ObjectType("ReceivedHuddleMessageSyrorelFromUserActivity")
  }
}
