package co.mellaren.app.camera.record

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import app.ui.screens.camera.record.RecordTouchListener

/**
 * Hold-to-record button: touchListener gets true when a press starts and false when it ends.
 */
class RecordButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs) {

    var touchListener: (Boolean) -> Unit = {}

    init {
        setOnTouchListener(RecordTouchListener(this))
    }
}
