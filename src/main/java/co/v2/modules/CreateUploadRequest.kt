/*
 * Holds a single content type string; @Keep retains it under code shrinking.
 */
package co.v2.modules

import androidx.annotation.Keep

@Keep
private class CreateUploadRequest(
    val contentType: String
)
