package app.ui.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.mellaren.app.R

/**
 * A helper utility to handle image picking and permission requesting in a Fragment.
 * Call `pickImage { uri -> ... }` to trigger the image picking flow.
 */
class ImagePickerHost(private val fragment: Fragment) {

    @JvmField internal var onSuccess: ((Uri) -> Unit)? = null

    /**
     * Registration must happen before the fragment reaches STARTED or it throws, so create this
     * host during fragment setup.
     */
    private val pickImageLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val imageUri = result.data?.data ?: return@registerForActivityResult
            onSuccess?.invoke(imageUri)
            // Cleared so each callback fires once; a cancelled pick keeps it until the next
            // pickImage call replaces it.
            onSuccess = null
        }
    }

    private val permissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            launchPicker()
        }
    }

    /**
     * Starts the image picker flow. Requests permission if needed.
     *
     * @param onSuccess Callback with the selected image URI.
     */
    fun pickImage(onSuccess: (Uri) -> Unit) {
        // Stored first because the result arrives later, possibly after a permission prompt.
        this.onSuccess = onSuccess

        val context = fragment.requireContext()
        // From Android 13 the legacy storage permission is never granted; the picker grants access itself.
        val isAllowed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

        if (isAllowed) {
            launchPicker()
        } else {
            permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    fun launchPicker() {
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
        }
        val chooser = Intent.createChooser(pickIntent, fragment.getString(R.string.label_select_image))
        pickImageLauncher.launch(chooser)
    }
}
