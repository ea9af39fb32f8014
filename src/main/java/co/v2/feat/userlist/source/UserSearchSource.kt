package co.v2.feat.userlist.source

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The accounts of a user list come from a search for [query]. */
@Parcelize
data class UserSearchSource(val query: String) : Parcelable
