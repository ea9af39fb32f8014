/*
 * Exposes a GraphQL object type named UserTransfer through the companion's type property.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class UserTransfer {
  companion object {
    val type: `ObjectType` = `ObjectType`("UserTransfer")
  }
}
