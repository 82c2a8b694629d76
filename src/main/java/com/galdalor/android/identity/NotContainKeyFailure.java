/*
 * Builds an assertion failure message saying an actual value was expected not to contain a given
 * key.
 */
package com.galdalor.android.identity;

public final class NotContainKeyFailure extends AbstractFailure {
    private NotContainKeyFailure(Object actual, Object key) {
        // %n becomes the platform's line break, and the two %s take actual and key in that order.
        super("%nExpecting actual:%n  %s%nnot to contain key:%n  %s", actual, key);
    }

    public static ErrorMessageFactory notContainKey(Object actual, Object key) {
        return new NotContainKeyFailure(actual, key);
    }
}
