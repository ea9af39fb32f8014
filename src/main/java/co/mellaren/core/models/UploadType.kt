/*
 * Lists the two kinds of media an upload can be.
 */
package co.mellaren.core.models

enum class UploadType {
    PICTURE,
    VIDEO
}
