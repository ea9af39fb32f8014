/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type named Query.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType("Query")
  }
}
