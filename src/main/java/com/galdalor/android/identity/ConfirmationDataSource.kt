/*
 * Declares a suspending lookup by key and a request send, both returning untyped results, plus a
 * three-state Outcome of initial, loading and done.
 */
package com.galdalor.android.identity

public interface ConfirmationDataSource {
    public sealed class Outcome {
        public object Initial : Outcome()
        public object Loading : Outcome()
        public object Done : Outcome()
    }

    public suspend fun fetchByKey(key: String): Any?

    public suspend fun sendRequest(request: ConfirmationRequest): Any?
}
