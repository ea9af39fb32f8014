package co.v2.checks

/** Runtime consistency checks of the app. */
object Checks
