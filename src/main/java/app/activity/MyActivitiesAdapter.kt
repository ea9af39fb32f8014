package app.activity

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ActivityMapper
import app.ui.binding.AvatarPairBinding
import app.ui.util.inflater
import app.ui.util.loadImage
import app.ui.util.setGone
import app.ui.util.setOnClick
import co.mellaren.app.R
import com.google.android.material.imageview.ShapeableImageView

/**
 * Pages ActivityRow items into rows; each tap is handed to onAction instead of being acted on
 * here.
 */
class MyActivitiesAdapter(val onAction: (FeedAction) -> Unit) : PagingDataAdapter<ActivityRow, RecyclerView.ViewHolder>(
    ActivityRowDiffCallback()
) {
    class ActivityViewHolder(val binding: AvatarPairBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row view itself.
         */
        val view = parent.inflater.inflate(2131558511, parent, false)
        // Binds the row's views by id; the id of the first missing view is reported
        var missingId = 2131362871
        val creatorImage = view.findViewById<ShapeableImageView>(2131362871)
        if (creatorImage != null) {
            missingId = 2131362872
            val nameText = view.findViewById<TextView>(2131362872)
            if (nameText != null) {
                missingId = 2131362873
                val subtitleText = view.findViewById<TextView>(2131362873)
                if (subtitleText != null) {
                    missingId = 2131362874
                    val videoImage = view.findViewById<ShapeableImageView>(2131362874)
                    if (videoImage != null) {
                        // The layout root is cast to ConstraintLayout, so a different root type
                        // throws ClassCastException here.
                        val binding = AvatarPairBinding(
                            view as ConstraintLayout,
                            creatorImage,
                            nameText,
                            subtitleText,
                            videoImage
                        )
                        return ActivityViewHolder(binding)
                    }
                }
            }
        }
        /**
         * Reached only when a findViewById returned null; missingId then holds that view's id, so
         * the message names the first absent view.
         */
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns ActivityViewHolder, so this cast holds for every
        // holder.
        val holder = holder as ActivityViewHolder
        // getItem gives null for a placeholder not yet loaded, and such a row is left unbound.
        val item = getItem(position) ?: return
        holder.binding.subtitleText.text = item.title
        holder.binding.nameText.text = item.subtitle
        holder.binding.secondAvatarImage.setOnClickListener(null)
        holder.binding.secondAvatarImage.isClickable = false
        holder.binding.rootView.setOnClickListener(null)
        // Each branch sees type smart-cast to its own subclass, so its photo and placeholder
        // fields read directly.
        when (val type = item.type) {
            is ActivityItem.NewFollowerActivityRow -> {
                ActivityMapper.bindCreatorImage(holder.binding, type.userPhoto)
                holder.binding.secondAvatarImage.setGone()
                // A follower not yet followed back is followed from the row; otherwise the row
                // opens the profile.
                holder.binding.rootView.setOnClick {
                    if (type.isUserFollowed) onAction(FeedAction.OpenProfile(type.userId))
                    else onAction(FeedAction.FollowUser(type.userId))
                }

            }

            // Filtered out before the list; nothing to bind.
            ActivityItem.NoActivity -> Unit

            is ActivityItem.EmptyActivity -> {
                // Empty and loading rows show the same icon and set no click action.
                holder.binding.avatarImage.setImageResource(R.drawable.empty_activity_icon)
                holder.binding.secondAvatarImage.setGone()
            }

            is ActivityItem.LoadingActivity -> {
                holder.binding.avatarImage.setImageResource(R.drawable.empty_activity_icon)
                holder.binding.secondAvatarImage.setGone()
            }

            is ActivityItem.UserSubscribedActivity -> {
                holder.binding.avatarImage.loadImage(type.userPhoto)
                holder.binding.secondAvatarImage.setGone()
                holder.binding.rootView.setOnClick { onAction(FeedAction.OpenProfile(type.userId)) }
            }

            is ActivityItem.VideoCommentActivity -> {
                ActivityMapper.bindCreatorImage(holder.binding, type.creatorPhoto)
                ActivityMapper.bindVideoImage(holder.binding, type.videoPlaceholder)
                holder.binding.rootView.setOnClick { onAction(FeedAction.OpenVideo(type.videoId)) }

            }

            is ActivityItem.VideoReactionActivity -> {
                ActivityMapper.bindCreatorImage(holder.binding, type.creatorPhoto)
                ActivityMapper.bindVideoImage(holder.binding, type.videoPlaceholder)
                holder.binding.rootView.setOnClick { onAction(FeedAction.OpenVideo(type.videoId)) }

            }

            is ActivityItem.CommentReactionActivity -> {
                ActivityMapper.bindCreatorImage(holder.binding, type.creatorPhoto)
                ActivityMapper.bindVideoImage(holder.binding, type.videoPlaceholder)
                holder.binding.rootView.setOnClick { onAction(FeedAction.OpenVideo(type.videoId)) }

            }


            is ActivityItem.VideoMentionActivity -> {
                ActivityMapper.bindCreatorImage(holder.binding, type.creatorPhoto)
                ActivityMapper.bindVideoImage(holder.binding, type.videoPlaceholder)
                holder.binding.rootView.setOnClick { onAction(FeedAction.OpenVideo(type.videoId)) }

            }

            is ActivityItem.CommentMentionActivity -> {
                ActivityMapper.bindCreatorImage(holder.binding, type.creatorPhoto)
                ActivityMapper.bindVideoImage(holder.binding, type.videoPlaceholder)
                holder.binding.rootView.setOnClick { onAction(FeedAction.OpenVideo(type.videoId)) }

            }

            is ActivityItem.CommentReplyActivityRow -> {
                ActivityMapper.bindCreatorImage(holder.binding, type.creatorPhoto)
                ActivityMapper.bindVideoImage(holder.binding, type.videoPlaceholder)
                holder.binding.rootView.setOnClick { onAction(FeedAction.OpenVideo(type.videoId)) }

            }

            is ActivityItem.ReceivedDropsFromUserActivity -> {
                ActivityMapper.bindCreatorImage(holder.binding, type.creatorPhoto)
                ActivityMapper.bindVideoImage(holder.binding, type.videoPlaceholder)
                // The tap opens the attached video when there is one; otherwise it opens the
                // sender's profile.
                holder.binding.rootView.setOnClick {
                    val videoId = type.videoId
                    if (videoId != null) {
                        onAction(FeedAction.OpenVideo(videoId))
                    } else onAction(FeedAction.OpenProfile(type.creatorId))
                }
            }

            is ActivityItem.HuddleActivity -> {
                ActivityMapper.bindCreatorImage(holder.binding, type.userPhoto)
                holder.binding.secondAvatarImage.setGone()
                holder.binding.rootView.setOnClick { onAction(FeedAction.OpenHuddle(type.huddle)) }

            }

            is ActivityItem.ReceivedSyroRelFromUserActivity -> {
                ActivityMapper.bindCreatorImage(holder.binding, type.creatorPhoto)
                // Copied to a local so the null check smart-casts it for use inside the click
                // lambda.
                val videoId = type.videoId
                if (videoId != null) {
                    ActivityMapper.bindVideoImage(holder.binding, type.videoPlaceholder)
                    // Only the thumbnail opens the video; a tap elsewhere on the row sends
                    // FeedAction.None.
                    holder.binding.secondAvatarImage.setOnClick {
                        onAction(FeedAction.OpenVideo(videoId))
                    }
                } else {
                    holder.binding.secondAvatarImage.setGone()
                }
                holder.binding.rootView.setOnClick {
                    onAction(FeedAction.None)
                }
                val accentColor =
                    ContextCompat.getColor(holder.binding.rootView.context, R.color.colorAccent)
                val fontToUse =
                    ResourcesCompat.getFont(holder.binding.rootView.context, R.font.montserrat_medium)

                // Only the message is colored and styled, the "@user " prefix stays plain
                holder.binding.subtitleText.setText(buildSpannedString {
                    append("@${type.creatorUserName} ")
                    color(accentColor) {
                        // StyleSpan takes the font's style flag (such as bold or normal), not the
                        // typeface itself; without a loaded font it uses Typeface.DEFAULT's style.
                        inSpans(StyleSpan(fontToUse?.style ?: Typeface.DEFAULT.style)) {
                            append(type.message)
                        }
                    }
                })
            }

            is ActivityItem.VideoTranscodingSuccessActivity -> {
                // Transcoding rows have no creator photo, so the generic activity icon fills that
                // slot.
                holder.binding.avatarImage.setImageResource(R.drawable.empty_activity_icon)
                ActivityMapper.bindVideoImage(holder.binding, type.videoPlaceholder)
                holder.binding.rootView.setOnClick { onAction(FeedAction.OpenVideo(type.videoId)) }

            }
        }
    }

}
