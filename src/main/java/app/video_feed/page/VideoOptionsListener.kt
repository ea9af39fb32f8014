/*
 * Carries out the video options chosen in the sheet for the page fragment. Report first asks for a
 * reason. Report, block, download and delete each start work in the view model's scope, so that
 * work does not depend on the sheet staying open. Share and copy pass the video's link to the
 * context helpers.
 */
package app.video_feed.page

import android.Manifest
import androidx.lifecycle.viewModelScope
import app.dialog.radio.ReportDialogFactory
import app.ui.util.copyLink
import app.ui.util.shareLink
import app.video_feed.page.options.VideoOptionsActions
import co.mellaren.app.R
import co.mellaren.app.video_feed.page.VideoFeedPageFragment
import kotlinx.coroutines.launch
import java.io.File

class VideoOptionsListener(private val fragment: VideoFeedPageFragment) :
    VideoOptionsActions {
    override fun onReport() {
        ReportDialogFactory.createReportDialog(
            context = fragment.requireContext(),
            title = fragment.getString(R.string.video_report_dialog_title)
        ) { reportReason ->
            val vm = fragment.vm
            // The report job starts only after a reason is picked in the dialog.
            vm.viewModelScope.launch { ReportVideoJob(vm, reportReason).execute() }
        }.show()
    }

    override fun onBlockUser() {
        val vm = fragment.vm
        vm.viewModelScope.launch { vm.blockCreator() }
    }

    override fun onShare() {
        // The context can be null here, and then nothing is shared or copied.
        fragment.context?.shareLink("https://app.example/videos/${fragment.vm.videoId}")
    }

    override fun onCopyLink() {
        fragment.context?.copyLink("https://app.example/videos/${fragment.vm.videoId}")
    }

    override fun onDownload() {
        // A new empty file with an .mp4 suffix becomes the job's target. deleteOnExit only
        // schedules its removal for when the VM exits.
        val filePath = File.createTempFile("reels", ".mp4")
        filePath.deleteOnExit()
        val vm = fragment.vm
        vm.viewModelScope.launch { ShareToReelsJob(vm, filePath).execute() }
    }

    fun requestStoragePermission() {
        // Asks for storage write permission through the fragment's launcher. The answer goes to
        // the callback that launcher was registered with.
        fragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun onDelete() {
        val vm = fragment.vm
        vm.viewModelScope.launch { vm.deleteVideoCoroutine() }
    }

    // The sheet is already closed; there is nothing more to do.
    override fun onCancel() {
    }

}
