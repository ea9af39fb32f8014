/*
 * Routes the two comment menu choices to the fragment's view model. The first opens a report
 * dialog and sends the chosen reason for this comment's id. The second deletes that comment.
 */
package app.video_feed.page

import app.dialog.radio.ReportDialogFactory
import app.feed.comment.CommentForOptions
import app.video_feed.page.actions.CommentMenuListener
import androidx.lifecycle.viewModelScope
import co.mellaren.app.R
import co.mellaren.app.video_feed.page.VideoFeedPageFragment
import kotlinx.coroutines.launch

class CommentMenuActions(
    val fragment: VideoFeedPageFragment,
    val comment: CommentForOptions
) : CommentMenuListener {

    override fun onFirstAction() {
        fragment.run {
            val dialog = ReportDialogFactory.createReportDialog(requireContext(),
                getString(R.string.video_comment_report_dialog_title)) { reason ->
                vm.viewModelScope.launch { reportCommentCoroutine(vm, comment.id, reason) }
            }
            dialog.show()
        }
    }

    override fun onSecondAction() {
        val vm = fragment.vm
        vm.viewModelScope.launch { vm.deleteComment(comment.id) }
    }
}
