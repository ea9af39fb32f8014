/*
 * Builds, from code only, the empty-state panel for a huddle: it inflates its layout into itself,
 * loads the huddle photo and picks own-profile or empty-profile title and description texts by
 * comparing the given channelId with the huddle's channelGAId. The copy and share buttons appear
 * only in the own-profile case, and each passes the huddle's sharedUrl to the matching callback
 * from the caller.
 */
package co.mellaren.app.huddles.ui_components.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.mellaren.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import app.ui.util.ImageLoader
import app.ui.util.layoutInflater
import app.ui.util.setOnClick
import app.ui.util.setVisibleOrHidden
import co.mellaren.core.models.Huddle
import co.mellaren.databinding.ClHuddlesEmptyViewBinding

/**
 * The constructor takes a Huddle and callbacks that XML cannot supply, so this view is built only
 * from code.
 */
@SuppressLint("ViewConstructor")
class HuddlesEmptyView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val huddle: Huddle,
    private val channelId: String,
    copy: (String) -> Unit,
    share: (String) -> Unit,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ClHuddlesEmptyViewBinding.inflate(context.layoutInflater, this)

    init {
        binding.apply {
            ImageLoader.load(huddlesEmptyViewImg, huddle.photo)
            // For example, channelId "abc" and channelGAId "abc" give the own-profile texts; any
            // other pair gives the empty texts.
            val ownProfile = channelId == huddle.channelGAId
            KeyModule.setTextFormatted(
                huddlesEmptyViewTitle,
                if (ownProfile) R.string.communities_title_own else R.string.communities_title_empty,
                huddle.name
            )
            KeyModule.setTextRes(
                huddlesEmptyViewDescription,
                if (ownProfile) R.string.communities_description_own else R.string.communities_description_empty
            )
            // Copy and share only make sense for the owner, so the button group is shown only when
            // ownProfile holds.
            huddlesEmptyShareCopyButtons.setVisibleOrHidden(ownProfile)

            // The lambdas read huddle.sharedUrl at click time; since huddle is a val, that is
            // always the URL of the huddle passed in.
            huddlesEmptyViewCopy.setOnClick { copy.invoke(huddle.sharedUrl) }
            huddlesEmptyViewShare.setOnClick { share.invoke(huddle.sharedUrl) }
        }
    }
}
