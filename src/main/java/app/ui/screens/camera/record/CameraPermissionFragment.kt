/*
 * Base fragment for camera recording that gates its work behind runtime permissions. Setup checks
 * camera and microphone access, plus storage and media-location access depending on the Android
 * version. It calls onPermissionGranted at once when all are held, or after the system dialog
 * grants every one. If any is refused, an indefinite snackbar offers an OK action that closes the
 * app's activities.
 */
package app.ui.screens.camera.record

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.ui.binding.CameraRecordBinding
import com.google.android.material.snackbar.Snackbar
import co.mellaren.R

@SuppressLint("DefaultLocale")
abstract class CameraPermissionFragment: BaseFragment<CameraRecordBinding>() {

    /**
     * Mutable so the version checks in init can add to it before setup runs.
     */
    private val permissions = mutableListOf(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
    )

    init {
        // From Android 13 the legacy storage permission is never granted, so it is asked only below 13.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // The media-location permission exists from Android 10 on, so older versions never ask for
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.ACCESS_MEDIA_LOCATION)
        }
    }

    override fun setup() {
        val grant =
            permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }
        if (grant)
            onPermissionGranted()
        else permissionLauncher.launch(permissions.toTypedArray())
    }

    /**
     * Hook for subclasses; the default does nothing.
     */
    open fun onPermissionGranted() {

    }

    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.all { it.value }) {//permission grant all
                onPermissionGranted()
                return@registerForActivityResult
            }
            // If the fragment no longer has a view, the result is dropped and nothing is shown.
            val snackBar =
                Snackbar.make(view ?: return@registerForActivityResult, R.string.message_no_permissions, Snackbar.LENGTH_INDEFINITE)
            snackBar.setAction(R.string.label_ok) {
                ActivityCompat.finishAffinity(requireActivity())
            }
            snackBar.show()
        }

    companion object {
        const val REQUEST_CODE = 0
    }
}
