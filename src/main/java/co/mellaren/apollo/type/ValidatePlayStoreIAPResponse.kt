/*
 * Exposes a GraphQL object type named ValidatePlayStoreIAPResponse through the companion's type
 * property.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ValidatePlayStoreIAPResponse {
  companion object {
    val type: `ObjectType` = `ObjectType`("ValidatePlayStoreIAPResponse")
  }
}
