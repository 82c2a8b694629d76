/*
 * Builds the failure message for an assertion that a value contains keys; containKeys uses the
 * singular "key" wording with the lone element for a one-element set, and the plural wording with
 * the whole set otherwise, including an empty set.
 */
package com.galdalor.android.identity;

import java.util.Set;

public final class ContainKeysAssertion extends AssertionBase {
    private <K> ContainKeysAssertion(Object obj, K k) {
        super("%nExpecting actual:%n  %s%nto contain key:%n  %s", obj, k);
    }

    private <K> ContainKeysAssertion(Object obj, Set<K> set) {
        super("%nExpecting actual:%n  %s%nto contain keys:%n  %s", obj, set);
    }

    public static <K> Assertion containKeys(Object obj, Set<K> set) {
        if (set.size() == 1) {
            return new ContainKeysAssertion(obj, set.iterator().next());
        }
        return new ContainKeysAssertion(obj, set);
    }
}
