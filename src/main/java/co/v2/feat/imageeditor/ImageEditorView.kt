/*
 * Hosts an image-editing screen whose toolbar buttons and image updates are turned into one result
 * for a caller. The result getter merges one stream per button with the image-set subject and
 * takes only the first emission. setImageFile writes the shared imageFile field and then signals
 * the subject, so an Accept result carries the newest file. Picker requests go out on a separate
 * subject.
 */
package co.v2.feat.imageeditor

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.v2.feat.imageeditor.ImageEditorResult.Accept
import co.v2.feat.imageeditor.ImageEditorResult.Cancel
import co.v2.feat.imageeditor.ImageEditorResult.Delete
import co.v2.feat.imageeditor.ImageEditorResult.Edit
import co.v2.feat.imageeditor.ImageEditorResult.Timing
import co.v2.imageeditor.R
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.io.File

class ImageEditorView(
    context: Context,
    attributeSet: AttributeSet
): ConstraintLayout(context, attributeSet), ImageEditorContract.View {

  /**
   * Shared state, read by the Accept mappings when they emit rather than when result is read.
   */
  private var imageFile: File? = null
  private val imageSetEvents = PublishSubject.create<Unit>()

  // Emits the first of: a button click or a newly set image file.
  override val result: Single<ImageEditorResult>
    get() {
      // The views are looked up again and a new Single is built on each access, so every read
      // gives an independent one-shot result.
      val acceptButton = findViewById<TextView>(R.id.accept_button)
      val cancelButton = findViewById<TextView>(R.id.cancel_button)
      val deleteButton = findViewById<ImageView>(R.id.delete_button)
      val editButton = findViewById<ImageView>(R.id.edit_button)
      val timingButton = findViewById<ImageView>(R.id.timing_button)
      // firstOrError ends the stream after one event, so a second click needs a fresh read of
      // result.
      return listOf(
          acceptButton.clicks().map { Accept(imageFile) },
          cancelButton.clicks().map { Cancel },
          deleteButton.clicks().map { Delete },
          editButton.clicks().map { Edit },
          timingButton.clicks().map { Timing },
          imageSetEvents.map { Accept(imageFile) }
      )
          .let { Observable.merge(it) }
          .firstOrError()
    }

  /**
   * The file is stored before the event fires, so the Accept mapping reads the new file. Swapping
   * the two steps would emit the previous file. Nothing is emitted if no result subscription is
   * active, because a PublishSubject does not replay.
   */
  override fun setImageFile(file: File?) =
      this.let {
        it.imageFile = file
        it.imageSetEvents.onNext(Unit)
      }

  /**
   * Subscribers receive only requests made after they subscribe.
   */
  override val imagePickerRequest: PublishSubject<Unit> = PublishSubject.create()

  override fun requestImagePicker() =
      imagePickerRequest.onNext(Unit)
}
