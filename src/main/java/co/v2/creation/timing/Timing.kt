package co.v2.creation.timing

import co.v2.util.time.MediaTime

/** The open end of an overlay's timing: it shows until the video ends. */
fun endInfinity(): MediaTime = MediaTime(Long.MIN_VALUE)
