/*
 * Binds UserRow items into rows with a circle-cropped avatar, a username and a follow icon,
 * reporting row taps and follow taps through separate position callbacks. UserRowDiffCallback
 * matches rows by id, so a changed follow flag rebinds the same row instead of replacing it.
 */
package app.discovery.tabs

import android.view.ViewGroup
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.discovery.model.UserRow
import app.ui.binding.ImagePairBinding
import app.ui.util.inflater
import app.ui.util.setOnClick
import app.ui.util.visibleIf

class IntEventSink(
    private val onItemClick: (position: Int) -> Unit,
    private val onFollowClick: (position: Int) -> Unit,
) : ListAdapter<UserRow, IntEventSink.UserRowViewHolder>(
    UserRowDiffCallback()
) {

    class UserRowViewHolder(val binding: ImagePairBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): UserRowViewHolder = UserRowViewHolder(
        binding = ImagePairBinding.inflate(parent.inflater, parent, false),
    )

    override fun onBindViewHolder(holder: UserRowViewHolder, position: Int) {
        val item: UserRow = getItem(position)

        holder.binding.run {
            // One sample drawable serves as placeholder while loading and as the image on failure.
            Glide.with(root.context)
                .load(item.safeUserProfile?.visiblePhotoUrl())
                .placeholder(R.drawable.img_ph_sample)
                .error(R.drawable.img_ph_sample)
                .circleCrop()
                .into(rightImage)

            // A null profile sets null text, clearing a name left over from a recycled holder.
            label.text = item.safeUserProfile?.username

            root.setOnClick {
                // Taps on a holder at NO_POSITION are dropped.
                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClick.invoke(it) }
            }

            discoveryCreatorRowFollowImg.run {
                visibleIf(item.isFollowed != null)

                // Only true picks the check icon; false and null both pick the plus icon, with
                // null's visibility decided by the check above.
                setImageResource(
                    if (item.isFollowed == true) R.drawable.ic_user_check_18
                    else R.drawable.ic_plus_24
                )

                // Follow clicks report the current adapter position, kept separate from row clicks.
                setOnClick {
                    holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onFollowClick.invoke(it) }
                }
            }
        }
    }
}
