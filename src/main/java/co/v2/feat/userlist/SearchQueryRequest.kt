package co.v2.feat.userlist

import g.j.a.i_2

/**
 * The defaults let the adapter build an instance when keys are missing.
 */
@i_2(generateAdapter = true)
data class SearchQueryRequest(
    val query: String = "",
    val cursor: String? = null)
