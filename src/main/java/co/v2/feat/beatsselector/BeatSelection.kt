package co.v2.feat.beatsselector

import co.v2.model.creation.Beat

/** The state of the beat picker, and what leaving it with done means. */
sealed class BeatSelection {
    /** A beat was tapped. */
    data class BeatChosen(val beat: Beat) : BeatSelection()
    /** The selected beat was cleared. */
    object Cleared : BeatSelection()
    /** Done without touching anything. */
    object NoSelection : BeatSelection()
    /** Done after clearing: the post has no beat any more. */
    object ResetSelection : BeatSelection()
    /** Done after choosing [beat]. */
    data class SelectedBeat(val beat: Beat) : BeatSelection()
}
