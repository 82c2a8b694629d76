/*
 * Loads statements and, when the flag is on, submits the travel notice concurrently in the
 * caller's scope, then emits one final state to the repository's flow. awaitAll keeps list order,
 * so the statements result comes first and any submission result comes last.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ReviewResultsProducer(
    private val repository: ScreenEntryViewModel
) {

    suspend fun produce(
        scope: CoroutineScope
    ) {
        val deferreds = mutableListOf<Deferred<Any?>>(
            scope.async(block = repository.loadStatements())
        )

        if (repository.isFlagEnabled()) {
            deferreds.add(
                scope.async { submitTravelNotice(repository) }
            )
        }

        // If either deferred fails, awaitAll throws and no state is emitted.
        val results = deferreds.awaitAll()
        val placesResult = results.first()

        // Only PostalAddress3 items from a successful list result are kept. The submission outcome
        // is null when the flag is off or the outcome is not a ChoiceResult. Any other statements
        // result emits Submitting.
        val finalState = if (placesResult is ChoiceResult.ResultSuccess<*> && placesResult.data is List<*>) {
            val statements = (placesResult.data as List<Any?>).filterIsInstance<PostalAddress3>()
            val attempt = if (repository.isFlagEnabled()) results.last() else null

            repository.createResult(statements, attempt as? ChoiceResult)
        } else {
            ScreenState7.Submitting
        }

        repository.stateFlow.emit(finalState)
    }
}
