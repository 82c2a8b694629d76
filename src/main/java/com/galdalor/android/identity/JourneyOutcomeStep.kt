/*
 * Describes a suspending step whose perform call ends in one of three fixed outcomes.
 */
package com.galdalor.android.identity

interface JourneyOutcomeStep {

    sealed class Outcome {
        object Completed : Outcome()
        object Failed : Outcome()
        object Pending : Outcome()
    }

    suspend fun perform(): Outcome
}
