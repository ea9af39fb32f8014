package co.v2.feat.captioneditor

/**
 * The caption composer's keyboard state, shared with its autocomplete: the space kept below the
 * caret line ([height]) and the one the suggestions are shown above ([shownHeight]), in px.
 */
class KeyboardState(var height: Int = 0, var shownHeight: Int = 0)
