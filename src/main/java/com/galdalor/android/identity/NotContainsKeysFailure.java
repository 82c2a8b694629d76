/*
 * Builds the failure message for an actual value that contains keys it should not. create returns
 * the single-key message when exactly one key is given, and this multi-key message otherwise.
 */
package com.galdalor.android.identity;

import java.util.Set;

public final class NotContainsKeysFailure extends AbstractFailure {
    private <K> NotContainsKeysFailure(Object self, Set<K> expectedKeys) {
        // Each %n is a platform line separator; the two %s slots take the actual value and the
        // keys, in that order.
        super("%nExpecting actual:%n  %s%nnot to contain keys:%n  %s", self, expectedKeys);
    }

    public static <K> ErrorMessageFactory create(Object self, Set<K> expectedKeys) {
        // An empty set does not take this branch and gets the multi-key message. A null set fails
        // on size().
        if (expectedKeys.size() == 1)
            return NotContainKeyFailure.notContainKey(self, expectedKeys.iterator().next());

        return new NotContainsKeysFailure(self, expectedKeys);
    }
}
