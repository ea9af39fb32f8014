package co.v2.feat.imageeditor

import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

/** Editing an image overlay: accept, cancel, delete, edit, or set its timing. */
interface ImageEditorContract {
    interface View {
        val result: Single<ImageEditorResult>
        val imagePickerRequest: Observable<Unit>
        fun setImageFile(file: File?)
        fun requestImagePicker()
    }
}
