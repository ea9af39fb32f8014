/*
 * Drives a follow control from a FollowState value: the constructor inflates progress_row, adds it
 * to this frame and keeps its binding, and setState rewrites the label text, text colour,
 * background, check icon and spinner through that binding. No state is stored, and each branch
 * changes only the views it names, so what BLOCKED or IN_PROGRESS shows depends on the state set
 * before it.
 */
package co.mellaren.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.R
import app.ui.binding.ProgressRowBinding
import app.discovery.model.FollowState
import app.ui.util.inflater
import app.ui.util.setGone
import app.ui.util.setVisible
import app.ui.util.setVisibleIf

class FollowButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: ProgressRowBinding

    init {
        // With attachToRoot false the call returns the row's own root rather than this frame, so
        // it is added by hand and then bound.
        val contentView = inflater.inflate(R.layout.progress_row, this, false)
        this.addView(contentView)
        binding = ProgressRowBinding.bind(contentView)
    }

    /**
     * NONE hides the whole button and returns early; every other state makes it visible. The
     * spinner shows only for IN_PROGRESS, which keeps the label and icon set by the previous
     * state. BLOCKED hides the label and icon but leaves the root, and its background, visible.
     */
    fun setState(followState: FollowState) {
        when (followState) {
            FollowState.NOT_FOLLOWING -> with(binding) {
                followButtonLabel.setVisible()
                val titleContext = followButtonLabel.context
                followButtonLabel.text = titleContext.getString(R.string.follow)

                followButtonRoot.setBackgroundResource(R.drawable.bg_button_stroke)
                followButtonLabel.setTextColor(ContextCompat.getColor(context, R.color.white))

                followButtonImg.setGone()
            }
            FollowState.FOLLOWING -> with(binding) {
                followButtonLabel.setVisible()
                val titleContext = followButtonLabel.context
                followButtonLabel.text = titleContext.getString(R.string.followed)

                followButtonRoot.setBackgroundResource(R.drawable.bg_button)
                followButtonLabel.setTextColor(ContextCompat.getColor(context, R.color.eerie_black))

                // Only FOLLOWING shows the check icon; NOT_FOLLOWING and BLOCKED hide it.
                followButtonImg.setVisible()
                followButtonImg.setImageResource(R.drawable.ic_check_b)
            }
            FollowState.BLOCKED -> with(binding) {
                followButtonLabel.setGone()
                followButtonImg.setGone()
            }
            FollowState.NONE -> {
                binding.followButtonRoot.setGone()
                return
            }
            else -> Unit
        }
        // This sits after the when so that a button hidden earlier by NONE shows again on the next
        // state.
        binding.followButtonRoot.setVisible()
        binding.followButtonLoadingIndicator.setVisibleIf(followState == FollowState.IN_PROGRESS)
    }

}
