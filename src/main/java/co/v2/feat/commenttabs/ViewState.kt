package co.v2.feat.commenttabs

/** Where the comment sheet is: off screen, resting, or lifted above the keyboard. */
enum class ViewState {
    HIDDEN,
    SHOWN,
    KEYBOARD
}
