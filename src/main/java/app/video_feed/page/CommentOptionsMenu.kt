/*
 * Builds a bottom sheet of options each time it is invoked with a comment, and wires its buttons
 * to a CommentMenuActions for that comment. The report button is always wired. The delete button
 * is made visible and wired only when the comment is the user's own. Each click dismisses the
 * sheet before running its action.
 */
package app.video_feed.page

import android.view.LayoutInflater
import android.widget.LinearLayout
import app.feed.comment.CommentForOptions
import app.ui.util.setOnClick
import app.ui.util.setVisible
import co.mellaren.app.R
import co.mellaren.app.video_feed.page.VideoFeedPageFragment
import co.mellaren.app.view.OptionButton
import com.google.android.material.bottomsheet.BottomSheetDialog

class CommentOptionsMenu(val fragment: VideoFeedPageFragment):
    (CommentForOptions) -> Unit {
    override fun invoke(commentForOptions: CommentForOptions) {
        fragment.run {
            val isMine = commentForOptions.isMine
            val listener = CommentMenuActions(this, commentForOptions)

            val ctx = requireContext()

            val view = LayoutInflater
                .from(ctx).inflate(R.layout.view_comment_options, null, false)

            // If the layout lacks a button, this fails at once and names the missing resource id,
            // rather than failing later on a null.
            val delete = view.findViewById<OptionButton>(R.id.commentOptionsDeleteBtn)
                ?: throw NullPointerException("Missing required view with ID: "
                    + view.resources.getResourceName(R.id.commentOptionsDeleteBtn))
            val more = view.findViewById<OptionButton>(R.id.commentOptionsReportBtn)
                ?: throw NullPointerException("Missing required view with ID: "
                    + view.resources.getResourceName(R.id.commentOptionsReportBtn))

            val layout = view as LinearLayout
            val dialog = BottomSheetDialog(ctx)
            dialog.setContentView(layout)

            more.setOnClick {
                dialog.dismiss()
                listener.onFirstAction()
            }

            // For other users' comments, the delete button keeps its layout-defined visibility and
            // gets no click handler.
            if (isMine) {
                delete.setVisible()
                delete.setOnClick {
                    dialog.dismiss()
                    listener.onSecondAction()
                }
            }

            dialog.show()
        }
    }
}
