/*
 * A callable that reads all the content at the given URI into a byte array through
 * KeyModule.readBytes, using the fragment's context. requireContext throws if the fragment is not
 * attached.
 */
package app.ui.screens.camera.record

import android.net.Uri
import co.mellaren.app.camera.record.CameraRecordFragment
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule

class VideoBytesAction(
    private val uri: Uri,
    private val fragment: CameraRecordFragment
): () -> ByteArray {
    override fun invoke(): ByteArray {
        val context = fragment.requireContext()
        return KeyModule.readBytes(uri, context)
    }
}
