/*
 * Empty class with no members, state or behaviour of its own.
 */
package app.drarivik.markers

class EmptyMarkerB
