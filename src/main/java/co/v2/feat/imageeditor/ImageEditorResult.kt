/*
 * The five ways out of the image editor, for an exhaustive when; only Accept carries data, a
 * possibly null file.
 */
package co.v2.feat.imageeditor

import java.io.File

/** How the image editor was left. */
sealed class ImageEditorResult {
    data class Accept(val file: File?) : ImageEditorResult()
    object Cancel : ImageEditorResult()
    object Delete : ImageEditorResult()
    object Edit : ImageEditorResult()
    object Timing : ImageEditorResult()
}
