/*
 * Wraps two Activity Result launchers registered on a fragment, plus a method that opens a system
 * chooser for picking a video. Both launchers are registered when the object is constructed.
 * Because the Activity Result API requires registration before the fragment is started, a
 * VideoPicker must be created during the fragment's setup. The results go to UriPickCallbackAlt
 * and PermissionCallbackAlt, which both receive this instance.
 */
package app.ui.util

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.R

class VideoPicker(
    val fragment: Fragment
) {
    @JvmField var onSuccess: ((Uri) -> Unit)? = null

    /**
     * StartActivityForResult passes the raw result Intent to the callback. The callback gets no
     * parsed Uri.
     */
    val pickVideoLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        UriPickCallbackAlt(this)
    )

    val permissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionCallbackAlt(this)
    )

    fun startPickVideo2() {
        // On Android Q and later, the external-volume content URI is built with getContentUri.
        // Older releases use the static constant.
        val storageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val pickPhoto = Intent(Intent.ACTION_PICK, storageUri).apply {
            setTypeAndNormalize("video/*")
        }

        pickVideoLauncher.launch(
            Intent.createChooser(
                pickPhoto,
                fragment
                    .requireContext()
                    .getString(R.string.select_thumb_chooser)
            )
        )
    }
}
