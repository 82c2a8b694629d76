package com.galdalor.android.identity

internal class CardCallSequenceMatcher(
    val allCalls: List<MethodInvocation2>,
    private val verificationSequence: List<RecordedCall>,
    private val collectedMatches: MutableList<() -> Unit>? = null,
) {

    /**
     * results[i][k] holds the common-subsequence length of calls 0..i and matchers 0..k; trace
     * keeps the step chosen.
     */
    private val results = Array(allCalls.size) { Array(verificationSequence.size) { 0 } }
    private val trace = Array(allCalls.size) { Array(verificationSequence.size) { '?' } }
    val matchedVerifications = mutableListOf<RecordedCall>()
    val matchedCalls = mutableListOf<MethodInvocation2>()

    fun isMatching(): Boolean {
        // longest common subsequence of the calls and the verification matchers

        allCalls.forEachIndexed { i, call ->
            verificationSequence.map { it.callMatcher }.forEachIndexed { k, matcher ->
                // case #1:
                // calls at i-th and k-th positions match
                // this means that we found common call.
                // set length of current common sequence to value based on LCS of previous calls and increased by 1
                // save the trace in order to backtrack in the future
                val (value, source) = if (matcher.matches(call)) {
                    // A match on the first row or column has no diagonal cell to extend, so its
                    // length is 1.
                    if (i == 0 || k == 0) {
                        1 to '='
                    } else {
                        results[i - 1][k - 1] + 1 to '='
                    }
                } else {
                    // case #2: calls at i-th and k-th positions do not match,
                    // count LCS based on two different cases: one where we miss a matcher and one when we miss a call.
                    // Choose the greatest value from a and b
                    // save the trace in order to backtrack in the future
                    val a = if (i == 0) 0 else results[i - 1][k]
                    val b = if (k == 0) 0 else results[i][k - 1]
                    // Ties pick '<', so backtracking skips a matcher before a call.
                    if (a <= b) {
                        b to '<'
                    } else {
                        a to '^'
                    }
                }
                results[i][k] = value
                trace[i][k] = source
            }
        }

        // Backtracking walks from the last cell, so matchedCalls and matchedVerifications fill in
        // reverse order.
        backtrack(allCalls.lastIndex, verificationSequence.lastIndex)
        // True only when every matcher was met in order; with no calls or no verifications
        // getOrNull gives null, so false.
        return results.getOrNull(allCalls.lastIndex)?.getOrNull(verificationSequence.lastIndex) == verificationSequence.size
    }

    private fun backtrack(i: Int, k: Int) {
        var ii = i
        var kk = k
        while (ii >= 0 && kk >= 0) {
            when (trace[ii][kk]) {
                '=' -> {
                    collectedMatches?.add(MatchCaptureBlock(verificationSequence[kk].callMatcher, allCalls[ii]))
                    matchedCalls.add(allCalls[ii])
                    matchedVerifications.add(verificationSequence[kk])
                    ii--
                    kk--
                }
                '^' -> ii--
                '<' -> kk--
                else -> return
            }
        }
    }
}
