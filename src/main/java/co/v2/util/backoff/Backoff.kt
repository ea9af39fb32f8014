package co.v2.util.backoff

typealias Backoff = co.v2.util.time.Backoff
