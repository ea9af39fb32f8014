/*
 * Holds two integers, subject and body, as one immutable value.
 */
package co.mellaren.app.huddles.model

data class HuddleFeedbackEmail(val subject: Int, val body: Int)
