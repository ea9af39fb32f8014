/*
 * Builds and shows the bottom sheet of options for a video from the view model's parameters. Most
 * rows hand the shared VideoOptionsListener, the sheet and an integer code to ReportDialogAction.
 * The lock row closes the sheet itself and then starts lockClickCoroutine. Which rows show depends
 * on whether the video is the viewer's own and whether its subscribers-only state is known.
 */
package app.video_feed.page

import android.view.LayoutInflater
import app.ui.util.setOnClick
import app.ui.util.visible
import app.ui.util.visibleIf
import co.mellaren.app.R
import app.ui.binding.DialogCreatorVideoOptionsBinding
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.app.video_feed.page.VideoFeedPageFragment
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import unnamed.ReportDialogAction

class VideoOptionsDialogFunction(private val fragment: VideoFeedPageFragment) :
    Function1<VideoFeedPageViewModel.OptionsDialogParams, Unit> {
    override fun invoke(params: VideoFeedPageViewModel.OptionsDialogParams) {
        val ctx = fragment.requireContext()
        val isMine = params.isVideoMine
        val isSubsOnly = params.isVideoSubscribersOnly
        val actions = VideoOptionsListener(fragment)
        // The view is inflated with no parent and is not attached, because it becomes the sheet's
        // content below.
        val dialogView = LayoutInflater.from(ctx)
            .inflate(R.layout.dialog_creator_video_options, null, false)

        with(DialogCreatorVideoOptionsBinding.bind(dialogView)) {
            // The sheet is created before the click handlers are set, so each handler can pass it
            // on.
            val dialog = BottomSheetDialog(ctx).apply { setContentView(dialogView) }
            videoOptionsReportBtn.setOnClick { ReportDialogAction(1, dialog, actions).invoke() }
            notInterestedVideoRow.setOnClick { ReportDialogAction(5, dialog, actions).invoke() }
            copyVideoLinkRow.setOnClick { ReportDialogAction(3, dialog, actions).invoke() }
            shareVideoRow.setOnClick { ReportDialogAction(0, dialog, actions).invoke() }
            videoOptionsShareToFacebookReelsBtn.setOnClick { ReportDialogAction(2, dialog, actions).invoke() }
            videoOptionsReportBtn.visibleIf(!isMine)
            videoOptionsShareToFacebookReelsBtn.visibleIf(isMine)
            // The lock row shows only for the owner and only when the subscribers-only state is
            // known, so null hides it.
            videoOptionsLockBtn.visibleIf(isMine && isSubsOnly != null)
            videoOptionsLockBtn.setOnClick {
                dialog.dismiss()
                fragment.vm.viewModelScope.launch { lockClickCoroutine(fragment.vm) }
            }
            // A null state counts as not subscribers-only, so the icon and the label below show
            // the all-viewers versions.
            markSubsOnlyIconView.setImageResource(
                if (isSubsOnly == true) R.drawable.vd_subscribers_only
                else R.drawable.vd_subscribers_all)
            SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.setTextRes(
                videoOptionsLockBtnLabel,
                if (isSubsOnly == true) R.string.make_video_visible_subscribers_only_label
                else R.string.make_video_visible_all_label,
            )
            // Only the owner's sheet makes the delete row visible and gives it a click handler.
            // For anyone else the row keeps its layout settings.
            if (isMine) {
                deleteVideoRow.visible()
                deleteVideoRow.setOnClick { ReportDialogAction(4, dialog, actions).invoke() }
            }
            // The sheet is shown only after every row is set up.
            dialog.show()
        }
    }

}
