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

/**
 * Runs each video option on the fragment's view model, launching suspend work in viewModelScope.
 */
class VideoOptionsListener(private val fragment: VideoFeedPageFragment) :
    VideoOptionsActions {
    override fun showReportDialog() {
        ReportDialogFactory.createReportDialog(
            context = fragment.requireContext(),
            title = fragment.getString(R.string.video_report_dialog_title)
        ) { reportReason ->
            val vm = fragment.vm
            vm.viewModelScope.launch { vm.reportVideo(reportReason) }
        }.show()
    }

    override fun blockCreator() {
        val vm = fragment.vm
        vm.viewModelScope.launch { vm.blockCreator() }
    }

    override fun shareVideoLink() {
        // context is null once the fragment is detached, and then nothing is shared.
        fragment.context?.shareLink("https://app.example/videos/${fragment.vm.videoId}")
    }

    override fun copyVideoLink() {
        fragment.context?.copyLink("https://app.example/videos/${fragment.vm.videoId}")
    }

    override fun downloadVideo() {
        // deleteOnExit removes the file only when the process exits normally, not after sharing.
        val filePath = File.createTempFile("reels", ".mp4")
        filePath.deleteOnExit()
        val vm = fragment.vm
        vm.viewModelScope.launch { vm.shareToReels(filePath) }
    }

    override fun requestStoragePermission() {
        fragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun muteCreator() {
        val vm = fragment.vm
        vm.viewModelScope.launch { vm.muteCreator() }
    }

}
