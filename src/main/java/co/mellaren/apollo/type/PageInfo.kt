/*
 * Apollo ObjectType for GraphQL type "PageInfo"; type returns the static field.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class PageInfo {
    companion object {
        @JvmField
        val PageInfoType: ObjectType = ObjectType("PageInfo")

        val type: ObjectType
            get() = PageInfoType
    }
}
