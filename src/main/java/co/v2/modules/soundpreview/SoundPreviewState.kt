package co.v2.modules.soundpreview

/** The state of the sound preview shown in the sound search. */
interface SoundPreviewState
