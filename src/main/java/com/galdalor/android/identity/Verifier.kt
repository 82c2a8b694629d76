/*
 * Ends a verify block: it checks the calls recorded inside the block, applies inverse
 * verification, marks the matched calls as verified and rejects leftover unverified calls before
 * moving to the next state. finishRecording runs these steps in a fixed order, and any thrown
 * error stops the remaining steps.
 */
package com.galdalor.android.identity

import io.mockk.MockKException

class Verifier(
    recorder: Recorder,
    val params: MockkEngine.VerificationParameters
) : RecordingStateBase(recorder) {

    override fun finishRecording(): RecordResult {
        assertCallsNotEmpty()

        val verifier = mockk.factories().verifierFactory().invoke(params)
        val collector = mockk.factories().collectorFactory().invoke()
        collector.collect(mockk.calls())
        val result = mockk.runSafely {
            verifier.verify(mockk, collector, this)
        }

        // finish runs only on success, while a failure still goes on to the inverse-aware
        // assertion.
        if (result.isSuccess) {
            verifier.finish()
        }

        logger().debug(VerificationLogMessage(result))

        assertVerified(result, params.isInverseSet)
        // Marking comes after the assertion. A failed normal verify never reaches this point, and
        // an inverse verify reaches it only with a Failure, which marks nothing.
        markVerified(result)

        // Uses the matcher target of each collected call to look up calls that remain unverified.
        assertNoUnmatchedCalls(collector.calls().map { it.matcher().target() })

        return mockk
            .factories()
            .stateFactory()
            .invoke(mockk)
    }

    override fun registerMocks(list: List<Any?>) {
        addMocks(list)
    }

    private fun assertVerified(
        t: MockkEngine.VerificationResult,
        isInverseSet: Boolean
    ) {
        // Inverse mode flips the outcome. Success with inverse throws and lists the verified
        // calls, and failure without inverse throws with the detail. The other two cases pass.
        when (t) {
            is MockkEngine.VerificationResult.Success -> {
                if (isInverseSet) {
                    throw AssertionError(
                        VerificationMessages.formatCalls(t.calls)
                            .let { msgVerifiedCalls ->
                                "Inverse verification failed.\n\nVerified calls:\n$msgVerifiedCalls"
                            }
                    )
                }
            }
            is MockkEngine.VerificationResult.Failure -> {
                if (!isInverseSet) {
                    throw AssertionError("Verification failed: ${t.detail}")
                }
            }
        }
    }

    private fun assertCallsNotEmpty() {
        if (mockk
                .calls()
                .isEmpty()
        ) {
            throw MockKException("Missing calls inside verify { ... } block.")
        }
    }

    private fun markVerified(result: MockkEngine.VerificationResult) {
        when (result) {
            is MockkEngine.VerificationResult.Success -> {
                for (recordedCall in result.calls) {
                    mockk
                        .verificationTracker()
                        .markVerified(recordedCall)
                }
            }
            is MockkEngine.VerificationResult.Failure -> {
            }
        }
    }

    private fun assertNoUnmatchedCalls(matchedCalls: List<Any?>) {
        val unmatchedCallGroups = matchedCalls
            .asSequence()
            .map { matchedCall ->
                mockk
                    .stubs()
                    .unverifiedCallsFor(matchedCall)
            }
            .filter {
                it.getAllEntries().isNotEmpty()
            }
            .toList()

        if (unmatchedCallGroups.isNotEmpty()) {
            // Empty groups were already filtered out, so one remaining group gets the single-group
            // message and several get the combined message.
            if (unmatchedCallGroups.size == 1) {
                throw AssertionError(
                    mockk
                        .runSafely(
                            VerificationFailureMessage2(unmatchedCallGroups[0])
                        )
                )
            } else {
                throw AssertionError(
                    mockk
                        .runSafely(
                            VerificationFailedMessage(unmatchedCallGroups)
                        )
                )
            }
        }
    }

    companion object {

        val factory: ErrorReporter3 = ErrorReporter3.loggerFactory(Verifier::class)
    }
}
