/*
 * Failure message for checking whether a class is an interface, with isInterface and
 * isNotInterface choosing the wording.
 */
package com.galdalor.android.identity;

public final class NotInterfaceMatcher extends AssertionBase {
    private NotInterfaceMatcher(Class<?> cls, boolean z) {
        // When z is false, " not " is inserted so the text reads "not to be an interface"; when z
        // is true, the empty string leaves "to be an interface".
        super(StringHelper.concat(new StringBuilder("%nExpecting%n  %s%n"), z ? "" : " not ", "to be an interface"), cls);
    }

    public static Assertion isInterface(Class<?> cls) {
        return new NotInterfaceMatcher(cls, true);
    }

    public static Assertion isNotInterface(Class<?> cls) {
        return new NotInterfaceMatcher(cls, false);
    }
}
