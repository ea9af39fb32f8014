/*
 * Edits a custom sound's settings, namely the remix switch, the title and the cover image, and
 * exposes the user's actions as Rx streams. bindState fills these views from a V2SoundTrack.Custom
 * and the active account. The change streams skip the value emitted on subscription, so they
 * report only later changes. setLoading swaps between progress bars and the rest of the form by
 * toggling every direct child.
 */
package co.v2.feat.soundconfig

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.view.children
import androidx.core.widget.ContentLoadingProgressBar
import co.v2.feat.soundconfig.SoundConfig.SoundConfigContract
import co.v2.model.auth.Account
import co.v2.model.creation.V2SoundTrack
import co.v2.modules.ui.loadAvatar
import co.v2.modules.ui.loadUrl
import co.v2.soundconfig.R
import co.v2.util.setFixedHeight
import co.v2.util.setShown
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable

class SoundConfigView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet), SoundConfigContract {

    override val allowRemixChanges: Observable<Boolean>
        get() = findViewById<SwitchMaterial>(R.id.allow_remix)
            .checkedChanges()
            .skipInitialValue()

    override val cancelRequests: Observable<Unit>
        get() = findViewById<TextView>(R.id.cancel_button)
            .clicks()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Keeps the title wrapping onto at most three lines at a fixed height of 56, instead of
        // scrolling sideways.
        findViewById<EditText>(R.id.sound_title)
            .apply {
                maxLines = 3
                setHorizontallyScrolling(false)
                setFixedHeight(56)
            }
    }

    override val changeCoverArtRequests: Observable<Unit>
        get() = findViewById<ImageView>(R.id.sound_avatar)
            .clicks()

    override fun bindState(state: V2SoundTrack.Custom, activeUser: Account) {
        findViewById<SwitchMaterial>(R.id.allow_remix)
            .isChecked = state.allowRemix
        findViewById<EditText>(R.id.sound_title)
            .setText((state.title) ?: "${activeUser.username}'s sound")
        when {
            state.coverArtFile != null || state.coverArtUrl != null -> findViewById<ImageView>(R.id.sound_avatar).let {
                // A local cover file takes precedence over a remote URL. The file is turned into a
                // URI string, so both cases load the same way.
                val coverArtUrl = state.coverArtFile?.toUri()?.toString() ?: state.coverArtUrl
                // The branch condition guarantees that one of the two is set, so this throw is not
                // reached.
                it.loadUrl(coverArtUrl ?: throw IllegalStateException())
            }
            else -> findViewById<ImageView>(R.id.sound_avatar).let {
                // With no cover art at all, the account avatar is shown instead.
                it.loadAvatar(activeUser)
            }
        }
    }

    override val saveRequests: Observable<Unit>
        get() = findViewById<TextView>(R.id.save_button)
            .clicks()

    override val titleChanges: Observable<String>
        get() = findViewById<EditText>(R.id.sound_title)
            .textChanges()
            .skipInitialValue()
            .map(CharSequence::toString)

    override fun setLoading(loading: Boolean) {
        children.forEach {
            // Progress bars follow the flag, while every other child does the opposite.
            if (it is ContentLoadingProgressBar) {
                it.setShown(loading)
            } else {
                // INVISIBLE rather than GONE keeps each child's space, so the constraints do not
                // shift while loading.
                it.visibility = if (loading) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
