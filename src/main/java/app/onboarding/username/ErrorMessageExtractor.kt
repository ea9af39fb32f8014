/*
 * Turns each GraphQL error into its message text, so that a list of errors can be joined into one
 * string.
 */
package app.onboarding.username

import com.apollographql.apollo3.api.Error

internal object ErrorMessageExtractor : (Error) -> CharSequence {
    override fun invoke(p1: Error): CharSequence {
        return p1.message
    }
}
