package co.v2.feat.feed

import co.v2.ui.SystemUiStyle

/** A feed draws its videos under the status bar, so it starts immersive. */
fun FeedView.feedSystemUiStyle(): SystemUiStyle = SystemUiStyle.immersive()
