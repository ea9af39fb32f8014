package co.v2.feat.beatsselector

import co.v2.model.creation.Beat

/** A beat choice made in post-production (sent on its selectedBeats stream): [beat], or none. */
interface BeatChoice {
    val beat: Beat?
}
