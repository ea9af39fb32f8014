/*
 * Maps each app upload type one-to-one onto the GraphQL schema's UploadType enum, so an added
 * constant must be handled here.
 */
package co.mellaren.core.models

import co.mellaren.apollo.type.UploadType as GraphqlUploadType

fun UploadType.toGraphqlType(): GraphqlUploadType {
    return when (this) {
        UploadType.PICTURE -> GraphqlUploadType.PICTURE
        UploadType.VIDEO -> GraphqlUploadType.VIDEO
    }
}
