/*
 * Static helpers that fill in default arguments and then delegate to a CancellableContinuationApi.
 * Bits of the int mask choose which arguments are replaced by their defaults, and a non-null
 * marker is rejected with UnsupportedOperationException.
 */
package com.galdalor.android.identity;

public abstract class CoroutineDefaultsKt {

    public static boolean cancel(CancellableContinuationApi continuation, Throwable throwable, int i, Object marker) {
        boolean cancel;
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
        } else {
            // If bit 0 is set, the throwable falls back to null, so a mask of 1 cancels with no
            // cause.
            if ((i & 1) != 0) {
                throwable = null;
            }
            cancel = continuation.cancel(throwable);
            return cancel;
        }
    }

    public static Object tryResumeWithValue(CancellableContinuationApi continuation, Object value, Object token, int i, Object marker) {
        Object tryResumeWithValue;
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryResume");
        }

        // If bit 1 is set, the token falls back to null. Bit 0 is ignored here, so masks of 2 and
        // 3 both drop the token.
        if ((i & 2) != 0) {
            token = null;
        }
        tryResumeWithValue = continuation.tryResumeWithValue(value, token);
        return tryResumeWithValue;
    }
}
