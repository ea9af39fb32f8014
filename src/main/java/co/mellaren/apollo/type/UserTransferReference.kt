/*
 * Describes the GraphQL union UserTransferReference, whose only listed member is Video's object
 * type.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.UnionType

class UserTransferReference {
  companion object {
    val type: `UnionType` = `UnionType`("UserTransferReference", Video.type)
  }
}
