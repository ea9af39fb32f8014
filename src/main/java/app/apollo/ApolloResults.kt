package app.apollo

import java.time.Instant

/**
 * Reads a server Timestamp given as ISO-8601 text, e.g. "2024-01-02T03:04:05Z".
 */
fun parseInstant(value: String): Instant = Instant.parse(value)
