/*
 * Copies id and destination from a source into an AccountsJourneyArgs builder; the cast throws if
 * id is absent or not a String.
 */
package com.galdalor.android.identity

class JourneyArgsConfigurer(private val args: JourneyArgsSource) :
    (AccountsJourneyArgs.Builder) -> Unit {
    override fun invoke(it: AccountsJourneyArgs.Builder) {
        it.id = args.arguments?.get("id") as String
        it.destination = args.destination
    }
}
