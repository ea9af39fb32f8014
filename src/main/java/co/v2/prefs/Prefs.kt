package co.v2.prefs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import co.talrolor.R
import co.v2.modules.UpdatePrefsRequest
import co.v2.workers.SyncPrefsWorker

/** Injects the settings screen. */
interface PrefsComponent {
    fun inject(activity: PrefsActivity)
}

/** The account settings kept on the server: each change is synced by [SyncPrefsWorker]. */
open class PrefsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SwitchCompat(inflater.context).apply {
            setText(R.string.prefs_public_likes_feed)
            setOnCheckedChangeListener { _, isChecked ->
                SyncPrefsWorker.enqueue(UpdatePrefsRequest(publicLikesFeed = isChecked))
            }
        }
}

/** The settings screen opened with the debug extra; it holds the same settings. */
class DebugPrefsFragment : PrefsFragment()
