package co.v2.reporting

/** Reports non-fatal errors. */
object ErrorReporter
