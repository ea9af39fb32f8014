package co.v2.feat.feed

import android.net.Uri

/** A request to open a link found in a post or an activity item. */
data class ViewUri(val uri: Uri)
