package co.v2.util.events

/** Emitted when the signed-in account is logged out. */
interface LoggedOutEvent
